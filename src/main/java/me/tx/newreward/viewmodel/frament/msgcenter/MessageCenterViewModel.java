/*
 * Sets the message center's title and shows the right-hand icon on the shared toolbar. A tap on
 * that icon, routed through the overridden onRightClick, becomes a one-shot event that tells the
 * view to open its menu.
 */
package me.tx.newreward.viewmodel.frament.msgcenter;

import android.app.Application;
import android.view.View;

import me.tx.newreward.base.ToolbarViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;

/** The message center: its bar's menu button opens the conversation menu. */
public class MessageCenterViewModel extends ToolbarViewModel<ReportModel> {
    /**
     * Refers to this same object, so a layout can bind a toolbar variable to it.
     */
    public final ToolbarViewModel<ReportModel> toolbar = this;
    public final UiEvents uiEvents = new UiEvents();

    public static class UiEvents {
        public final SingleLiveEvent<Void> showMenuEvent = new SingleLiveEvent<>();
    }

    public MessageCenterViewModel(Application application, ReportModel model) {
        super(application, model);
    }

    public void initTitle() {
        setTitleText("消息中心");
        // The right icon is hidden until this call, so initTitle must run for the menu to be
        // reachable.
        setRightIconVisible(View.VISIBLE);
    }

    @Override
    protected void onRightClick() {
        // call() fires the event with no value, and the view opens the conversation menu.
        uiEvents.showMenuEvent.call();
    }
}

/*
 * Fetches the dinner progress on each loadData call and hands its integer value to the screen
 * through progressEvent. Nothing is kept in this model.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.tx.newreward.base.ToolbarViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** "Having dinners": how far today's earnings have come toward the dinner goal, in percent. */
public class HavingDinnersViewModel extends ToolbarViewModel<ReportModel> {
    public final UiEvents uiEvents = new UiEvents();

    public HavingDinnersViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
        setTitleText("吃饭补贴");
    }

    public void loadData() {
        addSubscribe(model.GetDinnerProgress().compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            // A refused answer sends nothing, so the screen keeps whatever it already showed;
            // errors go to handleError.
            if (CheckResut(d)) uiEvents.progressEvent.setValue(d.getInnerData().getValue());
        }, this::handleError));
    }

    public static class UiEvents {
        public final SingleLiveEvent<Integer> progressEvent = new SingleLiveEvent<>();
    }
}

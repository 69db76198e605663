/*
 * Loads the blacklist into bound rows and lets a tapped row be removed after the user confirms.
 * initdata fetches GetBlackList and rebuilds items. Each row's click builds a QuerySure and posts
 * it through events.showConfirm. BlackOperate(userId, false) goes out only when the screen runs
 * that sure action. A successful removal drops that exact row, shows a toast and sends a message
 * on the "FIM_SYNC" token.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.ApiChatUserInfo;
import me.tx.newreward.entity.extend.QuerySure;
import unnamed.BindingCommand;
import unnamed.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import unnamed.RowItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** My blacklist: the server's blacklisted users; a tap asks to take one off. */
public class MyMsgBlackViewModel extends ToolbarViewModel<ReportModel> {
    public final ObservableList<RowItemViewModel<MyMsgBlackViewModel>> items = new ObservableArrayList<>();
    public final ItemBinding<RowItemViewModel<MyMsgBlackViewModel>> itemBinding = ItemBinding.of(1, R.layout.item_conversation);
    /**
     * Holds the one event the screen observes to show the removal confirm dialog.
     */
    public final Events events = new Events();

    public static class Events {
        public final SingleLiveEvent<QuerySure> showConfirm = new SingleLiveEvent<>();
    }

    public MyMsgBlackViewModel(Application application, ReportModel model) {
        super(application, model);
    }

    public void initdata() {
        setTitleText("黑名单");
        addSubscribe(model.GetBlackList().compose(RxUtils.schedulersTransformer()).subscribe(res -> {
            if (!CheckResut(res)) return;
            // The list is cleared only after CheckResut passes, so a refused reload keeps the old
            // rows on screen.
            items.clear();
            for (ApiChatUserInfo u : res.getInnerData()) {
                RowItemViewModel<MyMsgBlackViewModel> row = new RowItemViewModel<>(this);
                row.title.set(u.getNickName());
                row.content.set("ID:" + u.getUserId());
                // The lambda captures this row object and its user, so a later removal deletes
                // exactly this row rather than an index that may have shifted since.
                row.itemClick = new BindingCommand(() -> confirmRemove(u, row));
                items.add(row);
            }
        }, this::handleError));
    }

    private void confirmRemove(ApiChatUserInfo u, RowItemViewModel<MyMsgBlackViewModel> row) {
        QuerySure sure = new QuerySure();
        sure.setTitle("你确定要将" + u.getNickName() + "移除黑名单吗?");
        // The sure action only wraps the request; nothing is sent until the dialog runs it, and a
        // refused result leaves the row in place.
        sure.setiSure(() -> addSubscribe(model.BlackOperate(u.getUserId(), false).compose(RxUtils.schedulersTransformer()).subscribe(res -> {
            if (CheckResut(res)) {
                items.remove(row);
                ToastUtils.infoShort("已移除黑名单");
                Messenger.getDefault().send(1, "FIM_SYNC");
            }
        }, this::handleError)));
        events.showConfirm.setValue(sure);
    }
}

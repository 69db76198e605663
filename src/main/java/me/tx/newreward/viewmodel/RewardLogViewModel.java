/*
 * Fetches the operation log of one reward twenty entries at a time into logs. setRewardId must
 * come before loadData, which restarts at page 1; loadMore advances one page. Every reply fires
 * both finish events, whichever gesture started it.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.TaskMsgNotifyEntity;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** The operation log of one published reward, page by page. */
public class RewardLogViewModel extends MyBaseViewModel<ReportModel> {
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableList<TaskMsgNotifyEntity> logs = new ObservableArrayList<>();
    private long rewardId;
    private int page = 1;

    public RewardLogViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public void loadData() {
        page = 1;
        load();
    }

    public void loadMore() {
        page++;
        load();
    }

    private void load() {
        // p keeps the page this request asked for, so the reply is judged by its own page even if
        // page has moved since.
        final int p = page;
        addSubscribe(model.GetRewardLog(rewardId, p, 20).compose(RxUtils.schedulersTransformer()).subscribe(b -> {
            uiChangeEvents.getfinishRefreshing().setValue(true);
            uiChangeEvents.getfinishLoadmore().setValue(true);
            if (!CheckResut(b)) {
                // Steps back only when no later call has changed page: if load-more to 3 fails
                // after a refresh has set page to 1, page stays 1.
                if (p > 1 && page == p) page--;
                return;
            }
            // Only a first-page reply clears the list; later pages append.
            if (p == 1) logs.clear();
            logs.addAll(b.getInnerData());
        }, e -> {
            if (p > 1 && page == p) page--;
            handleError(e);
        }));
    }
}

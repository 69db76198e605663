/*
 * Loads one page of top tasks into items, the bound list the dialog shows, with each entry wrapped
 * in an item view model that holds this view model. When an item calls back into JoinRewardDetail,
 * the task is put into an intent and the base class's start-activity event opens the detail
 * screen.
 */
package me.tx.newreward.viewmodel.dialog;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.RewardEntity;
import unnamed.ReportModel;
import unnamed.RewardDetailItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** "Earn more": the top tasks of the hall; joining one opens its detail screen. */
public class ZhuanRewardViewModel extends MyBaseViewModel<ReportModel> {
    public final ObservableList<RewardDetailItemViewModel> items = new ObservableArrayList<>();

    public ZhuanRewardViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }

    public void loadData() {
        // Requests page 1 with 10 tasks, category 0 and an empty cursor, with true as the third
        // argument. The hall's paged load passes false there.
        addSubscribe(model.GetTop(10, 1, true, model.getTreatmentType(), 0, "").compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            // On a failed check the old items stay, and the list is cleared only once a good
            // result has arrived.
            if (!CheckResut(d)) return;
            items.clear();
            for (RewardEntity e : d.getInnerData()) items.add(new RewardDetailItemViewModel(this, e));
        }, this::handleError));
    }

    public void JoinRewardDetail(RewardEntity entity) {
        // The task goes in as the "entity" extra, the same key the hall uses when it opens this
        // detail screen.
        getUC().getStartActivityEvent().setValue(new Intent(getApplication(), me.tx.newreward.activity.TaskDetialActivity.class).putExtra("entity", entity));
    }
}

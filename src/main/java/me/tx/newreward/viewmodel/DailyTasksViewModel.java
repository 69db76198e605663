/*
 * Fetches kind-3 entries in a single request and rebuilds the row list that the list layout binds
 * through itemBinding. Each row's click command opens either the group screen or the single-task
 * screen, depending on the entry's parent id. Nothing loads on construction; the screen has to
 * call loadData.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.activity.TaskDetialActivity;
import me.tx.newreward.activity.TaskGroupDetailActivity;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.RewardEntity;
import unnamed.BindingCommand;
import unnamed.ReportModel;
import unnamed.RowItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** Daily tasks (entry kind 3) from the server; a row opens the task. */
public class DailyTasksViewModel extends ToolbarViewModel<ReportModel> {
  public final ObservableList<RowItemViewModel<DailyTasksViewModel>> tasks = new ObservableArrayList<>();
  public final ItemBinding<RowItemViewModel<DailyTasksViewModel>> itemBinding = ItemBinding.of(1, R.layout.item_conversation);

  public DailyTasksViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
    titleText.set("每日任务");
  }

  public void loadData() {
    // Only page 1 with a size of 50 is ever requested, so there is no paging here. A refused
    // answer returns before the clear, so the old rows stay on screen.
    addSubscribe(model.GetEntryTasks(3, 1, 50).compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (!CheckResut(r)) return;
      tasks.clear();
      for (RewardEntity t : r.getInnerData()) {
        RowItemViewModel<DailyTasksViewModel> row = new RowItemViewModel<>(this);
        row.title.set(t.getRewardTitle());
        row.content.set(String.format("%.2f元", t.getMarketPrice()));
        row.itemClick = new BindingCommand(() -> {
          Bundle b = new Bundle();
          // A negative parent id marks a group: the id goes under groupId to the group screen,
          // otherwise under rewardId to the task screen. For example, parentId -1 with id 7 opens
          // the group screen with groupId 7.
          b.putLong(t.getParentId() < 0 ? "groupId" : "rewardId", t.getId());
          startActivity(t.getParentId() < 0 ? TaskGroupDetailActivity.class : TaskDetialActivity.class, b);
        });
        tasks.add(row);
      }
    }, this::handleError));
  }
}

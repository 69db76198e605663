package me.tx.newreward.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.activity.TaskDetialActivity;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.RewardEntity;
import unnamed.BindingCommand;
import unnamed.ReportModel;
import unnamed.RowItemViewModel;
import unnamed.RxSchedulers;

/** Tasks audited within one hour (entry kind 5), paged; a row opens the task. */
public class OneHourAuditViewModel extends ToolbarViewModel<ReportModel> {
  public static final int PAGE_SIZE = 20;
  private int page = 1;
  public final ObservableList<RowItemViewModel<OneHourAuditViewModel>> rewards = new ObservableArrayList<>();
  public final ItemBinding<RowItemViewModel<OneHourAuditViewModel>> itemBinding = ItemBinding.of(1, R.layout.item_conversation);
  public final BindingCommand onRefreshCommand = new BindingCommand(() -> { page = 1; loadData(); });
  public final BindingCommand onLoadMoreCommand = new BindingCommand(() -> { page++; loadData(); });

  public OneHourAuditViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
    titleText.set("一小时审核");
  }

  public void loadData() {
    int at = page;
    addSubscribe(model.GetEntryTasks(5, at, PAGE_SIZE).compose(RxSchedulers.schedulersTransformer()).subscribe(r -> {
      boolean ok = CheckResut(r);
      if (ok) {
        if (at == 1) rewards.clear();
        for (RewardEntity t : r.getInnerData()) {
          RowItemViewModel<OneHourAuditViewModel> row = new RowItemViewModel<>(this);
          row.title.set(t.getRewardTitle());
          row.content.set(String.format("%.2f元", t.getMarketPrice()));
          row.itemClick = new BindingCommand(() -> {
            Bundle b = new Bundle();
            b.putLong("rewardId", t.getId());
            startActivity(TaskDetialActivity.class, b);
          });
          rewards.add(row);
        }
      }
      (at == 1 ? uiChangeEvents.getfinishRefreshing() : uiChangeEvents.getfinishLoadmore()).setValue(!ok || r.getInnerData().size() < PAGE_SIZE);
    }, e -> { (at == 1 ? uiChangeEvents.getfinishRefreshing() : uiChangeEvents.getfinishLoadmore()).setValue(false); handleError(e); }));
  }
}

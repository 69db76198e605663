/*
 * Pages the tasks of one entry kind from GetEntryTasks into TaskItemViewModel rows. The refresh
 * and load-more commands set page and call loadData, which captures that page as at. Page 1 clears
 * the list, and a failed later page rolls page back when nothing else has moved it. The matching
 * refresh or load-more indicator is ended with a no-more-data flag.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.RewardEntity;
import unnamed.BindingCommand;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.TaskItemViewModel;

/** Tasks audited within one hour (entry kind 5; browse-to-earn sets kind 2), paged; a row opens the task or its group. */
public class OneHourAuditViewModel extends ToolbarViewModel<ReportModel> {
  public static final int PAGE_SIZE = 20;
  private int page = 1;
  /**
   * kind is public and read on every load, so a caller can change it before loadData; changing it
   * does not reset page.
   */
  public int kind = 5;
  public final ObservableList<TaskItemViewModel> rewards = new ObservableArrayList<>();
  public final ItemBinding<TaskItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_tasklist_normal);
  public final BindingCommand onRefreshCommand = new BindingCommand(() -> { page = 1; loadData(); });
  public final BindingCommand onLoadMoreCommand = new BindingCommand(() -> { page++; loadData(); });

  public OneHourAuditViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
    titleText.set("一小时审核");
  }

  public void loadData() {
    int at = page;
    // Example: at 3 returning 12 tasks appends them and passes true, since 12 is below 20.
    addSubscribe(model.GetEntryTasks(kind, at, PAGE_SIZE).compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      boolean ok = CheckResut(r);
      // The page == at guard avoids undoing an increment made by a newer load-more.
      if (!ok && at > 1 && page == at) page = at - 1;
      if (ok) {
        if (at == 1) rewards.clear();
        // Each task becomes a row with both boolean options false, and rows are appended in server
        // order.
        for (RewardEntity t : r.getInnerData()) rewards.add(new TaskItemViewModel(this, t, false, false));
      }
      (at == 1 ? uiChangeEvents.getfinishRefreshing() : uiChangeEvents.getfinishLoadmore()).setValue(!ok || r.getInnerData().size() < PAGE_SIZE);
    }, e -> { if (at > 1 && page == at) page = at - 1; (at == 1 ? uiChangeEvents.getfinishRefreshing() : uiChangeEvents.getfinishLoadmore()).setValue(false); handleError(e); }));
  }
}

/*
 * Shows invitation statistics in a header entity and, below it, the invitees of the selected
 * level, 20 per page, each wrapped in a SpreadStatisticsItemViewModel. refresh reloads both the
 * statistics and page 1 of the list; setLevel and a search reload only the list. pageIndex moves
 * only when a page is accepted, so load-more retries a failed page. The tip command just toasts
 * what the active count means.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.base.SearchBarViewModel;
import me.tx.newreward.entity.spread.SpeadStatisticsTipEntity;
import me.tx.newreward.entity.spread.SpreadUserEntity;
import unnamed.BindingCommand;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SpreadStatisticsItemViewModel;
import unnamed.ToastUtils;

/** Spread statistics: invitee counts, and the level-1 or level-2 invitees (searchable by id or name, paged) with their progress. */
public class SpreadStatisticViewModel extends MyBaseViewModel<ReportModel> {
  public final ObservableField<SpeadStatisticsTipEntity> entity = new ObservableField<>();
  public final ObservableList<SpreadStatisticsItemViewModel> itemSpreadStatisticsViewModels = new ObservableArrayList<>();
  public final ItemBinding<SpreadStatisticsItemViewModel> itemBinding = ItemBinding.of(1, R.layout.process_list);
  /**
   * Null search text becomes empty, and the list restarts from page 1 at the current level.
   */
  public final SearchBarViewModel searchBarViewModel = new SearchBarViewModel(k -> { this.keyword = k == null ? "" : k.trim(); load(1); });
  public final BindingCommand refreshCommand = new BindingCommand(this::refresh);
  public final BindingCommand loadMoreCommand = new BindingCommand(() -> load(this.pageIndex + 1));
  public final BindingCommand tipClickCommand = new BindingCommand(() -> ToastUtils.normalShort("活跃人数：领取过任务的下级"));
  private int level = 1, pageIndex = 1;
  private String keyword = "";

  public SpreadStatisticViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
  }

  public void setLevel(int level) {
    this.level = level;
    load(1);
  }

  /**
   * The two requests run independently, so the statistics may arrive before or after the list.
   */
  public void refresh() {
    addSubscribe(model.GetSpreadStatistics().compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
      if (CheckResut(bean)) entity.set(bean.getInnerData());
    }, this::handleError));
    load(1);
  }

  private void load(int page) {
    addSubscribe(model.GetSpreadUsers(level, keyword, page, 20).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
      // Both finish events fire before the check, so the spinner stops even when the answer is
      // rejected.
      uiChangeEvents.getfinishRefreshing().setValue(true);
      uiChangeEvents.getfinishLoadmore().setValue(true);
      if (!CheckResut(bean)) return;
      // Page 1 replaces the rows and later pages append; each row gets this view model so it can
      // call back into it.
      if (page == 1) itemSpreadStatisticsViewModels.clear();
      // Recorded only on acceptance: if page 4 is rejected, pageIndex stays at 3 and the next
      // load-more asks for page 4 again.
      pageIndex = page;
      for (SpreadUserEntity u : bean.getInnerData()) itemSpreadStatisticsViewModels.add(new SpreadStatisticsItemViewModel(this, u));
    }, this::handleError));
  }
}

/*
 * Lists spread rewards for the chosen invitee level, 20 per page, filtered by the search bar's
 * trimmed keyword. setLevel and each new search restart at page 1, and load-more asks for
 * pageIndex + 1. pageIndex moves only when a page is accepted.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.base.SearchBarViewModel;
import me.tx.newreward.entity.spread.SpreadRewardEntity;
import unnamed.BindingCommand;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** Spread rewards earned from level-1 or level-2 invitees, searchable by invitee id, paged. */
public class SpreadRewardViewModel extends MyBaseViewModel<ReportModel> {
  public final ObservableList<SpreadRewardEntity> items = new ObservableArrayList<>();
  /**
   * A null keyword becomes empty; each search restarts from the first page.
   */
  public final SearchBarViewModel searchBarViewModel = new SearchBarViewModel(k -> { this.keyword = k == null ? "" : k.trim(); load(1); });
  public final BindingCommand refreshCommand = new BindingCommand(() -> load(1));
  public final BindingCommand loadMoreCommand = new BindingCommand(() -> load(this.pageIndex + 1));
  private int level = 1, pageIndex = 1;
  private String keyword = "";

  public SpreadRewardViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
  }

  public void setLevel(int level) {
    this.level = level;
    load(1);
  }

  public void load(int page) {
    addSubscribe(model.GetSpreadRewards(level, keyword, page, 20).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
      // Both finish events fire on every answer before the check, so the spinner stops whichever
      // action started the load, even on a rejected answer.
      uiChangeEvents.getfinishRefreshing().setValue(true);
      uiChangeEvents.getfinishLoadmore().setValue(true);
      if (!CheckResut(bean)) return;
      if (page == 1) items.clear();
      // Set only after acceptance: if page 3 fails, pageIndex stays at 2 and the next load-more
      // retries page 3.
      pageIndex = page;
      items.addAll(bean.getInnerData());
    }, this::handleError));
  }
}

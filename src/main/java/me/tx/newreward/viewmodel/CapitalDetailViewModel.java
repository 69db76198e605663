/*
 * Pages one balance kind's fund records into records: setCapitalType or a refresh resets to page
 * 1, and load more bumps page before requesting. Each request captures the kind and page it asked
 * for, and a response is used only if both still match, so a late answer for an old kind or page
 * is dropped. When a current later page fails, page steps back by one so the next load more asks
 * for it again.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.mine.CapitalRecordEntity;
import unnamed.BindingCommand;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** Funds detail of one balance (0 commission, 1 recharge balance, 2 publish prepay), 20 lines a page. */
public class CapitalDetailViewModel extends ToolbarViewModel<ReportModel> {
  public static final int PAGE_SIZE = 20;
  public ObservableList<CapitalRecordEntity> records = new ObservableArrayList<>();
  private int capitalType;
  private int page = 1;

  public BindingCommand onRefresh = new BindingCommand(() -> reset(capitalType));
  public BindingCommand onLoadMore = new BindingCommand(() -> {
    page++;
    request();
  });

  public CapitalDetailViewModel(@NonNull Application application) { super(application); }

  public CapitalDetailViewModel(@NonNull Application application, ReportModel model) { super(application, model); }

  public void loadData() {
    setTitleText("资金明细");
  }

  public void setCapitalType(int type) {
    reset(type);
  }

  private void reset(int type) {
    resetData();
    capitalType = type;
    page = 1;
    request();
  }

  private void request() {
    final int type = capitalType;
    final int p = page;
    addSubscribe(model.GetCapitalRecords(type, p, PAGE_SIZE).compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      boolean current = type == capitalType && p == page;
      boolean ok = CheckResut(r) && current;
      // Page 1 stops refreshing with the check result; later pages pass true to load more only
      // when the result is good and shorter than PAGE_SIZE, e.g. 12 rows gives true and 20 gives
      // false.
      if (p == 1) uiChangeEvents.getfinishRefreshing().setValue(ok);
      else uiChangeEvents.getfinishLoadmore().setValue(ok && r.getInnerData().size() < PAGE_SIZE);
      if (!ok) {
        if (current && p > 1) page--;
        return;
      }
      if (p == 1) records.clear();
      records.addAll(r.getInnerData());
    }, e -> {
      if (type == capitalType && p == page && p > 1) page--;
      handleError(e);
    }));
  }
}

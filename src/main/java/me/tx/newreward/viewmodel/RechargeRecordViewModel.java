/*
 * Pages the user's recharge records into RechargeRecordItemViewModel rows. initData and the
 * refresh command start at page 1, and load-more increments page. loadData reads the current page
 * when its result arrives. That page decides whether rows are cleared, whether page rolls back and
 * which indicator closeLoading ends.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.ApiRechargeRecord;
import unnamed.BindingCommand;
import unnamed.RechargeRecordItemViewModel;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** The user's recharge orders, newest first, 20 a page. */
public class RechargeRecordViewModel extends ToolbarViewModel<ReportModel> {
  public static final int PAGE_SIZE = 20;
  public ObservableList<RechargeRecordItemViewModel> items = new ObservableArrayList<>();
  private int page = 1;

  public BindingCommand onRefresh = new BindingCommand(() -> {
    page = 1;
    loadData();
  });
  public BindingCommand onLoadMore = new BindingCommand(() -> {
    page++;
    loadData();
  });

  public RechargeRecordViewModel(@NonNull Application application) { super(application); }

  public RechargeRecordViewModel(@NonNull Application application, ReportModel model) { super(application, model); }

  public void initData() {
    setTitleText("充值记录");
    page = 1;
    loadData();
  }

  private void closeLoading(boolean done) {
    // page is read at callback time, so page 1 ends the refresh indicator and any later page ends
    // the load-more one.
    if (page == 1) uiChangeEvents.getfinishRefreshing().setValue(done);
    else uiChangeEvents.getfinishLoadmore().setValue(done);
  }

  private void loadData() {
    addSubscribe(model.GetRechargeRecords(page, PAGE_SIZE).compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (!CheckResut(r)) {
        closeLoading(false);
        // A failed later page steps back, so the next load-more asks for the same page again; page
        // 1 stays where it is.
        if (page > 1) page--;
        return;
      }
      // true means no more data. Example: 20 records gives false, 13 gives true.
      closeLoading(r.getInnerData().size() < PAGE_SIZE);
      // Rows are cleared after the indicator is ended and only on page 1, so later pages append.
      if (page == 1) items.clear();
      for (ApiRechargeRecord record : r.getInnerData()) items.add(new RechargeRecordItemViewModel(this, record));
    }, e -> {
      closeLoading(false);
      if (page > 1) page--;
      handleError(e);
    }));
  }
}

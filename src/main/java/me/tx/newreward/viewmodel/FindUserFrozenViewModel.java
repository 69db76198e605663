/*
 * Pages through frozen users 20 at a time into items. A ban is lifted by sending BanUser with 0
 * for that user, and the row is dropped on success. The refresh and load-more commands both go
 * through load, which keeps the last page that succeeded in pageIndex.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.LoginEntity;
import unnamed.BindingCommand;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** A manager's list of frozen (banned) users, paged; a tap lifts the ban. */
public class FindUserFrozenViewModel extends ToolbarViewModel<ReportModel> {
  public final ObservableList<LoginEntity> items = new ObservableArrayList<>();
  public final BindingCommand refreshCommand = new BindingCommand(() -> load(1));
  public final BindingCommand loadMoreCommand = new BindingCommand(() -> load(this.pageIndex + 1));
  private int pageIndex = 1;

  public FindUserFrozenViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
    setTitleText("冻结用户查询");
  }

  public void load(int page) {
    // Both finish signals fire before the result check, so both spinners stop even on a refused
    // answer. pageIndex moves only on success, so a failed load-more asks for the same page again
    // next time.
    addSubscribe(model.GetFrozenUsers("", page, 20).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
      uiChangeEvents.getfinishRefreshing().setValue(true);
      uiChangeEvents.getfinishLoadmore().setValue(true);
      if (!CheckResut(bean)) return;
      if (page == 1) items.clear();
      pageIndex = page;
      items.addAll(bean.getInnerData());
    }, this::handleError));
  }

  public void unfreeze(LoginEntity user) {
    addSubscribe(model.BanUser(Long.parseLong(user.getUserId()), 0, "", "").compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
      if (!CheckResut(bean)) return;
      items.remove(user);
      ToastUtils.successShort(bean.getInnerData().getMsg());
    }, this::handleError));
  }
}

/*
 * Pages through ban candidates from ReportModel into items, 20 per page, and bans a chosen user.
 * Each row is given banEvent::setValue as its callback, so a row tap posts that LoginEntity on
 * banEvent; the screen then supplies a reason to ban, which reloads from page 1 on success.
 * pageIndex moves only after a good response, so after a failure load more asks again for the same
 * next page.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.LoginEntity;
import unnamed.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import unnamed.RoundedImageViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** A manager bans a user: the users not banned, paged; a tap asks the screen for the reason (banEvent), then bans. */
public class BanUserViewModel extends ToolbarViewModel<ReportModel> {
  public final ObservableList<RoundedImageViewModel> items = new ObservableArrayList<>();
  public final ItemBinding<RoundedImageViewModel> itemBinding = ItemBinding.of(1, 2131493165);
  public final BindingCommand onRefreshCommand = new BindingCommand(() -> load(1));
  public final BindingCommand onLoadMoreCommand = new BindingCommand(() -> load(this.pageIndex + 1));
  public final SingleLiveEvent<LoginEntity> banEvent = new SingleLiveEvent<>();
  private int pageIndex = 1;

  public BanUserViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
    setTitleText("封禁用户");
  }

  public void load(int page) {
    addSubscribe(model.GetBanCandidates(page, 20).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
      // Both the refresh and load-more indicators are stopped on every response, good or bad,
      // before the result is checked.
      uiChangeEvents.getfinishRefreshing().setValue(true);
      uiChangeEvents.getfinishLoadmore().setValue(true);
      if (!CheckResut(bean)) return;
      // Page 1 replaces the list and any other page appends, so a refresh after reaching page 3
      // starts over from 1.
      if (page == 1) items.clear();
      pageIndex = page;
      for (LoginEntity u : bean.getInnerData()) items.add(new RoundedImageViewModel(u, banEvent::setValue));
    }, this::handleError));
  }

  /** Bans for good (type 2: the user is sent to customer service); the reason is required by the server. */
  public void ban(LoginEntity user, String reason) {
    // A userId that is not a whole number makes parseLong throw before any request is made.
    addSubscribe(model.BanUser(Long.parseLong(user.getUserId()), 2, reason, "").compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
      if (!CheckResut(bean)) return;
      ToastUtils.successShort(bean.getInnerData().getMsg());
      load(1);
    }, this::handleError));
  }
}

package me.tx.newreward.viewmodel.dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.mine.ApiCashoutAccountEntity;
import unnamed.BindingCommand;
import unnamed.ReportModel;
import unnamed.ToastUtils;

/** The WeChat cash-out accounts popup: pick one to cash out to (or several to delete), add one, or close. */
public class CashoutAccountViewModel extends MyBaseViewModel<ReportModel> {
  public interface CashoutAccountCallback {
    void addWeChat();

    void cancelCashout();

    void cashOutConfim(long accountId);

    void delAccount(List<Long> accountId);
  }

  public ObservableList<ApiCashoutAccountEntity> accounts = new ObservableArrayList<>();
  public ObservableBoolean isDel = new ObservableBoolean(false);
  public final Set<Long> selected = new HashSet<>();
  private CashoutAccountCallback iClick;

  public BindingCommand addCommand = new BindingCommand(() -> iClick.addWeChat());
  public BindingCommand cancelCommand = new BindingCommand(() -> iClick.cancelCashout());
  public BindingCommand confirmCommand = new BindingCommand(() -> {
    if (selected.isEmpty()) {
      ToastUtils.infoShort(isDel.get() ? "请选择要删除的账号" : "请选择收款微信");
    } else if (isDel.get()) {
      iClick.delAccount(new ArrayList<>(selected));
    } else {
      iClick.cashOutConfim(selected.iterator().next());
    }
  });

  public CashoutAccountViewModel(@NonNull Application application) { super(application); }

  public CashoutAccountViewModel(@NonNull Application application, ReportModel model) { super(application, model); }

  public void setIClick(CashoutAccountCallback iClick) { this.iClick = iClick; }

  public void setDel(boolean del) { isDel.set(del); }

  public void loadData(List<ApiCashoutAccountEntity> list) {
    selected.clear();
    accounts.clear();
    accounts.addAll(list);
  }

  /** Picks an account: one at a time to cash out, any number to delete. */
  public void select(ApiCashoutAccountEntity account) {
    if (!isDel.get()) selected.clear();
    if (!selected.remove(account.getId())) selected.add(account.getId());
    accounts.set(accounts.indexOf(account), account);
  }
}

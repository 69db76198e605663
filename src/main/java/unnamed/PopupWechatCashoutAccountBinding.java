package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tx.newreward.viewmodel.dialog.CashoutAccountViewModel;

/** Binding of the WeChat cash-out accounts popup (popup_wechat_cashout_account). */
public abstract class PopupWechatCashoutAccountBinding extends ViewDataBinding {
  public final RecyclerView accountList;
  public final TextView emptyView;
  public final TextView addView;
  public final TextView cancelView;
  public final TextView confirmView;
  protected CashoutAccountViewModel viewModel;

  protected PopupWechatCashoutAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView accountList,
      TextView emptyView, TextView addView, TextView cancelView, TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountList = accountList;
    this.emptyView = emptyView;
    this.addView = addView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }

  public abstract void setViewModel(@Nullable CashoutAccountViewModel viewModel);

  @Nullable
  public CashoutAccountViewModel getViewModel() {
    return viewModel;
  }
}

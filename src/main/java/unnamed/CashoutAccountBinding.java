package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The accounts popup binding under the name PlaySprogActivity uses; the same binding as PopupWechatCashoutAccountBinding. */
public abstract class CashoutAccountBinding extends PopupWechatCashoutAccountBinding {
  protected CashoutAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView accountList, TextView emptyView,
      TextView addView, TextView cancelView, TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount, accountList, emptyView, addView, cancelView, confirmView);
  }
}

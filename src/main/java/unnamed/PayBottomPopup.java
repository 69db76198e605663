package unnamed;

import com.lxj.xpopup.XPopup;

import me.tx.newreward.R;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.dialog.PayBottomViewModel;

/** Payment sheet: shows the amount paid from the balance; paying runs the caller's transaction (the server charges it). */
public class PayBottomPopup {
  public void ShowPay(MyBaseActivity activity, PayBottomViewModel.PayTransactionCallback callback, double discount, double fee) {
    new XPopup.Builder(activity).asConfirm("确认支付", String.format("支付金额：%.2f元（余额支付）", fee - discount), "取消", "支付",
        callback::toTransaction, null, false, R.layout.popup_tab_confirm).show();
  }
}

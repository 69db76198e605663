package unnamed;

import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.dialog.PayBottomViewModel;

/** The half-screen payment: amount and balance, pay or cancel. */
public class PayBottomPopup {
  public void ShowPay(MyBaseActivity activity, PayBottomViewModel.PayTransactionCallback callback, double deduction, double money) {
    PayBottomViewModel vm = AppViewModelFactory.getInstance(activity.getApplication()).create(PayBottomViewModel.class);
    vm.setPay(callback, deduction, money);
    BottomPopupView popup = new BottomPopupView(activity) {
      @Override protected int getImplLayoutId() { return R.layout.popup_pay_bottom; }

      @Override protected void onCreate() {
        ((TextView) findViewById(R.id.pay_money)).setText(vm.payText.get());
        ((TextView) findViewById(R.id.pay_balance)).setText(vm.balanceText.get());
        findViewById(R.id.pay_confirm).setOnClickListener(v -> vm.confirmCommand.execute());
        findViewById(R.id.pay_cancel).setOnClickListener(v -> vm.cancelCommand.execute());
      }
    };
    vm.closeEvent.observe(activity, v -> popup.dismiss());
    new XPopup.Builder(activity).dismissOnTouchOutside(true).asCustom(popup).show();
  }
}

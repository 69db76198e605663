/*
 * Builds a bottom sheet over an activity for one payment and wires its buttons to a newly created
 * PayBottomViewModel. The view model gets the callback, the amounts and a dismiss action before
 * the sheet is shown, so onCreate finds its texts ready.
 */
package unnamed;

import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.dialog.PayBottomViewModel;

/** Shows the pay sheet at the bottom of a screen; confirming pays (the callback's action) and closes it. */
public class PayBottomPopup {
    public BasePopupView popupView;

    public void ShowPay(MyBaseActivity activity, PayBottomViewModel.PayTransactionCallback callback, double discount, double amount) {
        PayBottomViewModel vm = AppViewModelFactory.getInstance(activity.getApplication()).create(PayBottomViewModel.class);
        BottomPopupView sheet = new BottomPopupView(activity) {
            @Override
            protected int getImplLayoutId() {
                return R.layout.popup_pay_bottom;
            }

            @Override
            protected void onCreate() {
                // The texts are read once here, not observed, so later changes in the view model
                // do not reach the sheet.
                super.onCreate();
                ((TextView) findViewById(R.id.pay_amount)).setText(vm.amountText.get());
                ((TextView) findViewById(R.id.pay_discount)).setText(vm.discountText.get());
                findViewById(R.id.pay_confirm).setOnClickListener(v -> vm.confirmCommand.execute());
                findViewById(R.id.close).setOnClickListener(v -> vm.cancelCommand.execute());
            }
        };
        // The dismiss action reads popupView when it runs, after show has assigned it, so it
        // closes the sheet this object showed last.
        vm.init(callback, discount, amount, () -> popupView.dismiss());
        popupView = new XPopup.Builder(activity).asCustom(sheet).show();
    }
}

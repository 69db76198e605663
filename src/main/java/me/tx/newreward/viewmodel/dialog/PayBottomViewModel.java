/*
 * Shows the payment amount and a discount note, then runs the host's transaction on confirm. init
 * must run before either command, because both call close unguarded and confirm also calls
 * callback.
 */
package me.tx.newreward.viewmodel.dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;

/** The pay sheet: the amount to pay (with the discount shown when there is one); confirming runs the paid action. */
public class PayBottomViewModel extends BaseViewModel<Object> {
    public final ObservableField<String> amountText = new ObservableField<>("");
    public final ObservableField<String> discountText = new ObservableField<>("");
    PayTransactionCallback callback;
    Runnable close;
    public final BindingCommand confirmCommand = new BindingCommand(() -> {
        // The sheet closes before the transaction starts, so the transaction begins with the sheet
        // already dismissed.
        close.run();
        callback.toTransaction();
    });
    public final BindingCommand cancelCommand = new BindingCommand(() -> close.run());

    public PayBottomViewModel(@NonNull Application application) {
        super(application);
    }

    public void init(PayTransactionCallback callback, double discount, double amount, Runnable close) {
        this.callback = callback;
        this.close = close;
        // Formatted with the default locale to two decimals; for example, 12.5 becomes "¥12.50".
        amountText.set(String.format("¥%.2f", amount));
        // A discount of 3 shows "已优惠¥3.00". Zero or a negative value shows the balance note
        // instead.
        discountText.set(discount > 0 ? String.format("已优惠¥%.2f", discount) : "从余额中扣除");
    }

    public interface PayTransactionCallback {
        void toTransaction();
    }
}

package me.tx.newreward.viewmodel.dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.LoginEntity;
import unnamed.BindingCommand;
import unnamed.MutableText;
import unnamed.ReportModel;
import unnamed.ToastUtils;

/** A payment from the balance: the amount after the deduction; confirming hands over to the caller's transaction. */
public class PayBottomViewModel extends MyBaseViewModel<ReportModel> {
    public interface PayTransactionCallback {
        void toTransaction();
    }

    public final ObservableField<String> payText = new ObservableField<>("");
    public final ObservableField<String> balanceText = new ObservableField<>("");
    public final MutableText<Void> closeEvent = new MutableText<>();
    public final BindingCommand cancelCommand = new BindingCommand(() -> closeEvent.call());
    public final BindingCommand confirmCommand = new BindingCommand(this::confirm);
    private PayTransactionCallback callback;
    private double pay;

    public PayBottomViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }

    public void setPay(PayTransactionCallback callback, double deduction, double money) {
        this.callback = callback;
        pay = Math.max(0, money - deduction);
        payText.set(String.format("支付%.2f元", pay));
        LoginEntity user = getUser();
        balanceText.set(user == null ? "" : String.format("余额%.2f元", user.getBalance()));
    }

    private void confirm() {
        LoginEntity user = getUser();
        if (user != null && user.getBalance() < pay) {
            ToastUtils.infoShort("余额不足,请先充值");
            return;
        }
        closeEvent.call();
        callback.toTransaction();
    }
}

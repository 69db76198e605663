/*
 * Checks the three password fields locally and only then calls ReportModel.ChangePassword,
 * finishing the page on success. The checks run in order and stop at the first failure with a
 * warning toast, so no request is sent for bad input.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.tx.newreward.base.ToolbarViewModel;

import unnamed.BindingCommand;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** Changes the password: the old one, a new one of 6 to 16 characters (different from the old), typed twice. */
public class ChangePasswordViewModel extends ToolbarViewModel<ReportModel> {
    public final ObservableField<String> oldPassword = new ObservableField<>("");
    public final ObservableField<String> newPassword = new ObservableField<>("");
    public final ObservableField<String> confirmPassword = new ObservableField<>("");
    public final BindingCommand newPasswordClearCommand = new BindingCommand(() -> newPassword.set(""));
    public final BindingCommand confirmPasswordClearCommand = new BindingCommand(() -> confirmPassword.set(""));
    public final BindingCommand submitCommand = new BindingCommand(this::submit);

    public ChangePasswordViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
        setTitleText("修改密码");
    }

    void submit() {
        String old = oldPassword.get(), pw = newPassword.get();
        if (TextUtils.isEmpty(old)) {
            ToastUtils.warningShort("请输入原密码");
            return;
        }
        // Length counts characters, e.g. 5 fails and 16 passes; a null new password also fails
        // here.
        if (pw == null || pw.length() < 6 || pw.length() > 16) {
            ToastUtils.warningShort("密码长度为6-16位");
            return;
        }
        // Sameness is checked after length, so a short password reports the length rule, not this
        // one.
        if (pw.equals(old)) {
            ToastUtils.warningShort("新密码不能与原密码相同");
            return;
        }
        if (!pw.equals(confirmPassword.get())) {
            ToastUtils.warningShort("两次输入的密码不一致");
            return;
        }
        showDialog();
        addSubscribe(model.ChangePassword(old, pw).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            // The dialog is dismissed on any response, before CheckResut, so a refused change
            // still clears it.
            dismissDialog();
            if (!CheckResut(bean)) return;
            ToastUtils.successShort(bean.getInnerData().getMsg());
            finish();
        }, this::handleError));
    }
}

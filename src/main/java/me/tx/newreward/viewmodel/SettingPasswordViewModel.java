/*
 * Validates and submits a new password together with the promo code field, then closes the screen.
 * loadPromoCode fills the field from the server and raises disableNewPasswordEvent when a code is
 * already bound. submit checks the entries and sends both values; on success it stores the promo
 * code as the user's superior id if none was saved. setStartActivity decides whether success also
 * starts MainActivity as a fresh task. The two eye commands flip local flags and hand the new
 * value to the view.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.LoginEntity;

import unnamed.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/**
 * Sets the account's password (6 to 16 characters, typed twice) and, once, the promo code of the
 * user who invited this one; a promo code already bound is shown and locked.
 */
public class SettingPasswordViewModel extends ToolbarViewModel<ReportModel> {
    public final ObservableField<String> password = new ObservableField<>("");
    public final ObservableField<String> confirmPassword = new ObservableField<>("");
    public final ObservableField<String> promoCode = new ObservableField<>("");
    public final UIChangeObservable uc = new UIChangeObservable();
    /**
     * Set by the opener; when true, a successful submit starts MainActivity in a cleared task
     * before finishing.
     */
    boolean startActivity;
    String headUrl;
    boolean oldEyeOpen, newEyeOpen;
    /**
     * The assignment inside setValue flips the flag before it is emitted, so the view gets the new
     * state: the first tap turns false into true and emits true.
     */
    public final BindingCommand oldEyeCommand = new BindingCommand(() -> uc.oldPasswordEyeEvent.setValue(oldEyeOpen = !oldEyeOpen));
    public final BindingCommand newEyeCommand = new BindingCommand(() -> uc.newPasswordEyeEvent.setValue(newEyeOpen = !newEyeOpen));
    public final BindingCommand submitCommand = new BindingCommand(this::submit);

    public SettingPasswordViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }

    public void setStartActivity(boolean startActivity) {
        this.startActivity = startActivity;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void loadPromoCode() {
        addSubscribe(model.GetPromoCode().compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            // A blank promo code leaves the field empty and editable; only a non-empty one is
            // copied in and locks the field.
            if (CheckResut(bean) && !TextUtils.isEmpty(bean.getInnerData().getStr())) {
                promoCode.set(bean.getInnerData().getStr());
                uc.disableNewPasswordEvent.call();
            }
        }, this::handleError));
    }

    void submit() {
        // A null field counts as empty, so the checks below never call methods on null.
        String pw = password.get() == null ? "" : password.get();
        if (TextUtils.isEmpty(pw)) {
            ToastUtils.warningShort("请输入密码");
            return;
        }
        // Both bounds are inclusive: 6 and 16 characters pass, while 5 or 17 are refused.
        if (pw.length() < 6 || pw.length() > 16) {
            ToastUtils.warningShort("密码长度为6-16位");
            return;
        }
        // Calling equals on pw means a null confirm field counts as a mismatch.
        if (!pw.equals(confirmPassword.get())) {
            ToastUtils.warningShort("两次输入的密码不一致");
            return;
        }
        showDialog();
        addSubscribe(model.SetPassword(pw, promoCode.get()).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            // The dialog is dismissed before the check, so a rejected answer also closes it.
            dismissDialog();
            if (!CheckResut(bean)) return;
            ToastUtils.successShort(bean.getInnerData().getMsg());
            LoginEntity user = model.getUser();
            // Only a user whose superior id is 0 adopts the typed promo code, parsed as a number,
            // and the user is saved again so later reads see it. An empty field leaves the user as
            // it was.
            if (user.getSuperiorId() == 0 && !TextUtils.isEmpty(promoCode.get())) { user.setSuperiorId(Long.parseLong(promoCode.get().trim())); model.saveUser(user); }
            // NEW_TASK with CLEAR_TASK drops the existing back stack, leaving MainActivity as the
            // only activity; finish runs whether or not this branch does.
            if (startActivity) getUC().getStartActivityEvent().setValue(new Intent(getApplication(), me.tx.newreward.activity.MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }, this::handleError));
    }

    public static class UIChangeObservable {
        public final SingleLiveEvent<Boolean> newPasswordEyeEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Boolean> oldPasswordEyeEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> disableNewPasswordEvent = new SingleLiveEvent<>();
    }
}

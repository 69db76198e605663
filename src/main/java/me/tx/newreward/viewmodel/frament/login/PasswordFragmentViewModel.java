/*
 * Holds the account and password fields of the login form. A shared property callback keeps the
 * login button enabled only while both are non-empty. login checks the agreement, then the trimmed
 * account, then the password, before calling the server. It reports a banned account or a
 * successful login to the enclosing login screen through Messenger tokens defined on
 * LoginViewModel, instead of handling them here.
 */
package me.tx.newreward.viewmodel.frament.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.viewmodel.LoginViewModel;

import unnamed.BindingCommand;
import unnamed.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** Account + password login, with the password shown or hidden, once the agreement is accepted. */
public class PasswordFragmentViewModel extends MyBaseViewModel<ReportModel> {
    /**
     * Starts as accepted. onXyAgree updates it from the checkbox, and login reads it.
     */
    public boolean xyAgreed = true;
    public final ObservableField<String> account = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>("");
    public final UIChangeObservable uiEvents = new UIChangeObservable();
    /**
     * Current visibility of the password, toggled by the command below and sent to the view on
     * each tap.
     */
    boolean passwordShown;
    public final BindingCommand passwordVisibleCommand = new BindingCommand(() -> {
        passwordShown = !passwordShown;
        uiEvents.passwordVisible.setValue(passwordShown);
    });
    public final BindingCommand loginCommand = new BindingCommand(this::login);

    public PasswordFragmentViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
        // One callback serves both fields, so a change to either field recomputes the button state
        // from both.
        Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                uiEvents.loginEnabled.setValue(!TextUtils.isEmpty(account.get()) && !TextUtils.isEmpty(password.get()));
            }
        };
        account.addOnPropertyChangedCallback(changed);
        password.addOnPropertyChangedCallback(changed);
    }

    public void onXyAgree(boolean agreed) {
        xyAgreed = agreed;
    }

    /**
     * Checks run in order and stop at the first failure: agreement prompt, empty account, empty
     * password.
     */
    void login() {
        if (!xyAgreed) {
            uiEvents.showAgreement.call();
            return;
        }
        // The account is trimmed, so "  abc " is sent as "abc". The password is sent exactly as
        // typed.
        String a = account.get() == null ? "" : account.get().trim();
        if (TextUtils.isEmpty(a)) {
            ToastUtils.warningShort("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.warningShort("请输入密码");
            return;
        }
        showDialog("登录中...");
        addSubscribe(model.PassWordLogin(a, password.get()).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            dismissDialog();
            // The ban code is tested before CheckResut, so a banned account is routed through
            // TOKEN_FORBIDDEN with the account, not through the generic result handling.
            if (bean.getStateCode() == LoginViewModel.CODE_FORBIDDEN) Messenger.getDefault().send(a, LoginViewModel.TOKEN_FORBIDDEN);
            else if (CheckResut(bean)) Messenger.getDefault().send(bean.getInnerData(), LoginViewModel.TOKEN_LOGIN_SUCCESS);
        }, this::handleError));
    }

    public static class UIChangeObservable {
        public final SingleLiveEvent<Boolean> passwordVisible = new SingleLiveEvent<>();
        public final SingleLiveEvent<Boolean> loginEnabled = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> showAgreement = new SingleLiveEvent<>();
    }
}

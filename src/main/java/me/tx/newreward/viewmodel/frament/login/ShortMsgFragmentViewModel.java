/*
 * Drives phone-and-code login: the code request checks that the phone is 11 digits starting with 1
 * and, once the server accepts, tells the view to count down 60 seconds. login checks the
 * agreement and the non-empty fields, then posts the outcome through the same Messenger tokens as
 * password login. A shared property callback keeps the login button in step with both fields, and
 * loadData fills in the saved phone.
 */
package me.tx.newreward.viewmodel.frament.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.LoginEntity;
import me.tx.newreward.viewmodel.LoginViewModel;

import unnamed.BindingCommand;
import unnamed.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** SMS-code login: send a code (then a 60 s count-down), log in with phone + code once the agreement is accepted. */
public class ShortMsgFragmentViewModel extends MyBaseViewModel<ReportModel> {
    /**
     * Value sent to the view on a successful send. The view runs the countdown itself.
     */
    public static final int COUNT_DOWN_SECONDS = 60;
    /**
     * Starts as accepted and is updated by onXyAgree.
     */
    public boolean xyAgreed = true;
    public final ObservableField<String> phone = new ObservableField<>("");
    public final ObservableField<String> code = new ObservableField<>("");
    public final UIChangeObservable uiEvents = new UIChangeObservable();
    public final BindingCommand sendCodeCommand = new BindingCommand(this::sendCode);
    public final BindingCommand loginCommand = new BindingCommand(this::login);

    public ShortMsgFragmentViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
        // One callback for both fields, so the button is enabled only while phone and code are
        // both non-empty.
        Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                uiEvents.loginEnabled.setValue(!TextUtils.isEmpty(phone.get()) && !TextUtils.isEmpty(code.get()));
            }
        };
        phone.addOnPropertyChangedCallback(changed);
        code.addOnPropertyChangedCallback(changed);
    }

    /** Fills in the phone of the last saved user and sets the login button's state. */
    public void loadData() {
        LoginEntity user = getUser();
        // Only a non-empty saved phone replaces the field, so an empty saved value does not clear
        // what was typed.
        if (user != null && !TextUtils.isEmpty(user.getPhone())) phone.set(user.getPhone());
        // Set explicitly because the callback only fires when a field changes. Without a saved
        // phone, nothing would set the button state.
        uiEvents.loginEnabled.setValue(!TextUtils.isEmpty(phone.get()) && !TextUtils.isEmpty(code.get()));
    }

    public void onXyAgree(boolean agreed) {
        xyAgreed = agreed;
    }

    void sendCode() {
        String p = phone.get() == null ? "" : phone.get().trim();
        if (TextUtils.isEmpty(p)) {
            ToastUtils.warningShort("请输入手机号");
            return;
        }
        // Needs exactly 11 digits with a leading 1: "13812345678" passes, while "+8613812345678"
        // or a 10-digit number fails.
        if (!p.matches("1\\d{10}")) {
            ToastUtils.warningShort("请输入正确的手机号");
            return;
        }
        addSubscribe(model.SendSmsCode(p).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            if (CheckResut(bean)) {
                // The countdown starts only after the server accepts, so a failed send leaves the
                // button free to retry.
                uiEvents.countDown.setValue(COUNT_DOWN_SECONDS);
                ToastUtils.successShort(bean.getInnerData().getMsg());
            }
        }, this::handleError));
    }

    void login() {
        if (!xyAgreed) {
            uiEvents.showAgreement.call();
            return;
        }
        // Login only checks that the phone is non-empty, not the 11-digit pattern that sendCode
        // uses.
        String p = phone.get() == null ? "" : phone.get().trim();
        if (TextUtils.isEmpty(p)) {
            ToastUtils.warningShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.warningShort("请输入验证码");
            return;
        }
        showDialog("登录中...");
        // The code is trimmed before sending, like the phone.
        addSubscribe(model.ShortMsgLogin(p, code.get().trim()).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            dismissDialog();
            // Same routing as password login, except that the banned case carries the phone
            // number.
            if (bean.getStateCode() == LoginViewModel.CODE_FORBIDDEN) Messenger.getDefault().send(p, LoginViewModel.TOKEN_FORBIDDEN);
            else if (CheckResut(bean)) Messenger.getDefault().send(bean.getInnerData(), LoginViewModel.TOKEN_LOGIN_SUCCESS);
        }, this::handleError));
    }

    public static class UIChangeObservable {
        public final SingleLiveEvent<Integer> countDown = new SingleLiveEvent<>();
        public final SingleLiveEvent<Boolean> loginEnabled = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> showAgreement = new SingleLiveEvent<>();
    }
}

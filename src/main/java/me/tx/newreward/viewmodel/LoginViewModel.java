package me.tx.newreward.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.AppManager;
import me.tx.newreward.activity.SettingPasswordActivity;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.data.wechat.WechatApi;
import me.tx.newreward.entity.LoginEntity;
import me.tx.newreward.mlayout.AccountForbiddenDialog;
import me.tx.newreward.request.appinfo.r_app;

import unnamed.BindingCommand;
import unnamed.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * The login screen. Its pages log in and send the saved user under {@link #TOKEN_LOGIN_SUCCESS};
 * a user without a password sets one first, then the main screen opens (when startActivity) and
 * the login screen closes.
 */
public class LoginViewModel extends ToolbarViewModel<ReportModel> {
    public static final String TOKEN_LOGIN_SUCCESS = "token_login_success";
    /** The server's answer to a login of a forbidden account. */
    public static final int CODE_FORBIDDEN = 118;
    public static final String TOKEN_FORBIDDEN = "token_login_forbidden";

    /** What a WeChat authorisation was asked for, so its answer goes to the right place. */
    public enum requsetWx { CASHOUT, REVICE_SPROG }

    public final UIChangeObservable uiEvents = new UIChangeObservable();
    boolean startActivity = true;
    public final BindingCommand wechatLoginCommand = new BindingCommand(() -> uiEvents.wechatLoginEvent.call());

    public LoginViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
        setTitleText("登录");
        Messenger.getDefault().register(this, TOKEN_LOGIN_SUCCESS, LoginEntity.class, this::loginSuccess);
        Messenger.getDefault().register(this, TOKEN_FORBIDDEN, String.class, this::showForbidden);
    }

    public void setStartActivity(boolean startActivity) {
        this.startActivity = startActivity;
    }

    /** Asks the server for the app's WeChat app id, which WechatApi registers with. */
    public void initWechatApi() {
        r_app app = new r_app();
        app.setPkgName(getApplication().getPackageName());
        addSubscribe(model.GetWeChatAppId(app).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            if (CheckResut(bean)) WechatApi.appId = bean.getInnerData().getAppId();
        }, this::handleError));
    }

    void loginSuccess(LoginEntity user) {
        addSubscribe(model.IsSetPassword().compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            if (!CheckResut(bean)) return;
            if (bean.getInnerData().getValue() == 0) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("startActivity", startActivity);
                bundle.putString("headUrl", user.getHeadUrl());
                startActivity(SettingPasswordActivity.class, bundle);
            } else if (startActivity) {
                getUC().getStartActivityEvent().setValue(new Intent(getApplication(), me.tx.newreward.activity.MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            finish();
        }, this::handleError));
    }

    /** A login refused as forbidden (118): the account's restriction notice, with customer service for type 2. */
    void showForbidden(String phone) {
        addSubscribe(model.GetForbiddenInfo(phone).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            Activity current = AppManager.getAppManager().currentActivity();
            if (CheckResut(bean) && current instanceof MyBaseActivity) new AccountForbiddenDialog().create((MyBaseActivity) current, bean.getInnerData());
        }, this::handleError));
    }

    public static class UIChangeObservable {
        public final SingleLiveEvent<Void> wechatLoginEvent = new SingleLiveEvent<>();
    }
}

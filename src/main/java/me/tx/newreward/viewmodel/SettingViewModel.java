/*
 * Backs the settings screen. The constructor seeds nickname, phone and the voice switch from the
 * stored user and model. Each BindingCommand either opens another screen or starts a request whose
 * answer goes to the view through the SingleLiveEvents in UIChangeObservable. The view then opens
 * dialogs or pickers and calls back into setUpdateHead, setUpdateNickName, delCashoutWeChatAccount
 * or updateUserAliInfo. Successful avatar and nickname edits are written both to the server and to
 * the saved user. bindAppId is the shared path for the WeChat binding requests: it hands the
 * accepted app info to a callback.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;

import me.tx.newreward.activity.CancellationActivity;
import me.tx.newreward.activity.ChangePasswordActivity;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.data.wechat.WechatApi;
import me.tx.newreward.entity.ChangeLimit;
import me.tx.newreward.entity.LoginEntity;
import me.tx.newreward.entity.UserAliInfoEntity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.mine.ApiCashoutAccountEntity;
import me.tx.newreward.request.appinfo.r_app;

import unnamed.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** Settings: avatar, nickname (free or paid), password, WeChat cash-out accounts, Alipay payee, binding QR, voice, cancel account, log out. */
public class SettingViewModel extends ToolbarViewModel<ReportModel> {
    public final ObservableField<String> nickName = new ObservableField<>("");
    public final ObservableField<String> phone = new ObservableField<>("");
    public final ObservableField<String> headPath = new ObservableField<>("");
    public final ObservableBoolean choseVoice = new ObservableBoolean();
    public final UIChangeObservable uc = new UIChangeObservable();
    public final BindingCommand headCommand = new BindingCommand(() -> uc.selectHeadEvent.call());
    public final BindingCommand nickNameCommand = new BindingCommand(this::loadNickNameLimit);
    public final BindingCommand passwordCommand = new BindingCommand(() -> startActivity(ChangePasswordActivity.class));
    public final BindingCommand cashoutAccountCommand = new BindingCommand(() -> loadCashoutAccounts(true));
    public final BindingCommand aliInfoCommand = new BindingCommand(this::loadAliInfo);
    /**
     * Asks for the binding info and passes only its QR code content to the view.
     */
    public final BindingCommand qrCodeCommand = new BindingCommand(() -> bindAppId(app -> uc.wechatBindQrCodeEvent.setValue(app.getQrCodeConteng())));
    public final BindingCommand<Boolean> voiceCommand = new BindingCommand<>(this::setChoseVoice);
    public final BindingCommand cancellationCommand = new BindingCommand(() -> startActivity(CancellationActivity.class));
    /**
     * Logging out waits for confirmation: the QuerySure carries the title and the action, and the
     * view shows the dialog.
     */
    public final BindingCommand logoutCommand = new BindingCommand(() -> {
        QuerySure sure = new QuerySure();
        sure.setTitle("确定退出登录吗?");
        // Clears the stored user and releases the WeChat handle before going to login, then closes
        // this screen.
        sure.setiSure(() -> {
            model.removeUser();
            WechatApi.release();
            startLogin();
            finish();
        });
        uc.confirmEvent.setValue(sure);
    });

    public SettingViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
        setTitleText("设置");
        LoginEntity user = model.getUser();
        // There may be no stored user; the fields then keep their empty defaults.
        if (user != null) {
            nickName.set(user.getNickName());
            phone.set(user.getPhone());
        }
        choseVoice.set(model.getChoseVoice());
    }

    /**
     * Updates the bound switch and persists the choice through the model, so the constructor reads
     * it back next time.
     */
    void setChoseVoice(Boolean on) {
        choseVoice.set(on);
        model.setChoseVoice(on);
    }

    public void setUpdateHead(String path) {
        showDialog("上传中...");
        // A one-element array lets the lambda record the uploaded URL for the later success
        // callback.
        String[] url = new String[1];
        // The image is uploaded first and its URL is fed to UpdateHead. The URL is captured on the
        // way so it can be saved to the user once the second request succeeds.
        addSubscribe(model.UploadImage(path).flatMap(u -> model.UpdateHead(url[0] = u)).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            dismissDialog();
            if (!CheckResut(bean)) return;
            LoginEntity user = model.getUser();
            user.setHeadUrl(url[0]);
            model.saveUser(user);
            // The view shows the local path, while the saved user keeps the remote URL.
            headPath.set(path);
            ToastUtils.successShort("头像已更新");
        }, this::handleError));
    }

    /**
     * Fetches the nickname change limit first; the view gets the ChangeLimit for its edit dialog
     * and later calls setUpdateNickName.
     */
    void loadNickNameLimit() {
        addSubscribe(model.GetChangeNickNameLimit().compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            if (CheckResut(bean)) uc.updateNickNameEvent.setValue(bean.getInnerData());
        }, this::handleError));
    }

    public void setUpdateNickName(String name) {
        // Null or blank names are refused before any request; the trimmed name is what gets sent,
        // saved and shown.
        if (TextUtils.isEmpty(name == null ? null : name.trim())) {
            ToastUtils.warningShort("请输入昵称");
            return;
        }
        addSubscribe(model.UpdateNickName(name.trim()).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            if (!CheckResut(bean)) return;
            LoginEntity user = model.getUser();
            user.setNickName(name.trim());
            model.saveUser(user);
            nickName.set(name.trim());
            ToastUtils.successShort(bean.getInnerData().getMsg());
        }, this::handleError));
    }

    /** Gets the app's WeChat binding info; WeChat itself when it can be called, else the copy-link prompt. */
    public void initWechatApi() {
        // Stores the answered appId in WechatApi before registering. If regToWx succeeds the view
        // starts WeChat login; otherwise it gets the H5 bind URL.
        bindAppId(app -> {
            WechatApi.appId = app.getAppId();
            if (WechatApi.regToWx(getApplication())) uc.wechatLoginEvent.call();
            else uc.wechatBindEvent.setValue(app.getH5BindWeChatUrl());
        });
    }

    /**
     * Identifies the app by its package name; then runs only when CheckResut accepts the answer,
     * so a rejected answer or an error never reaches the callback.
     */
    void bindAppId(io.reactivex.functions.Consumer<me.tx.newreward.entity.appinfo.AppIdEntity> then) {
        r_app app = new r_app();
        app.setPkgName(getApplication().getPackageName());
        addSubscribe(model.GetWeChatBindAppId(app).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            if (CheckResut(bean)) then.accept(bean.getInnerData());
        }, this::handleError));
    }

    /**
     * show picks the event: true opens the account list, and false refreshes a list that is
     * already open.
     */
    void loadCashoutAccounts(boolean show) {
        addSubscribe(model.GetCashoutAccounts().compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            if (!CheckResut(bean)) return;
            if (show) uc.showCashoutAccountEvent.setValue(bean.getInnerData());
            else uc.refreshCashoutAccountEvent.setValue(bean.getInnerData());
        }, this::handleError));
    }

    public void delCashoutWeChatAccount(List<Long> ids) {
        addSubscribe(model.DelCashoutAccount(ids).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            if (!CheckResut(bean)) return;
            ToastUtils.successShort(bean.getInnerData().getMsg());
            // Reloads with show false, so the list already open is refreshed rather than opened a
            // second time.
            loadCashoutAccounts(false);
        }, this::handleError));
    }

    void loadAliInfo() {
        addSubscribe(model.GetUserAliInfo().compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            if (CheckResut(bean)) uc.perfectAliInfoEvent.setValue(bean.getInnerData());
        }, this::handleError));
    }

    public void updateUserAliInfo(String aliName, String aliAccount) {
        // Both fields must be non-empty; they are sent as given, without trimming.
        if (TextUtils.isEmpty(aliName) || TextUtils.isEmpty(aliAccount)) {
            ToastUtils.warningShort("请填写支付宝姓名和账号");
            return;
        }
        addSubscribe(model.UpdateUserAliInfo(aliName, aliAccount).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            if (!CheckResut(bean)) return;
            ToastUtils.successShort(bean.getInnerData().getMsg());
            // Posts null on the same event that loadAliInfo fills with data, so its observer gets
            // a null value after a successful update.
            uc.perfectAliInfoEvent.setValue(null);
        }, this::handleError));
    }

    public static class UIChangeObservable {
        public final SingleLiveEvent<Void> selectHeadEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<QuerySure> confirmEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> wechatLoginEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<List<ApiCashoutAccountEntity>> showCashoutAccountEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<List<ApiCashoutAccountEntity>> refreshCashoutAccountEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<String> wechatBindEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<String> wechatBindQrCodeEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> reservedEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<ChangeLimit> updateNickNameEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<UserAliInfoEntity> perfectAliInfoEvent = new SingleLiveEvent<>();
    }
}

/*
 * Backs the real-name identity screen, in two modes chosen by faceAuthMode. initData sets the
 * title, then loadIdCardInfo either fetches the bound card and tip text from the server or, in
 * face mode, installs a blank entity and a fixed tip; a parallel request fills surplusChanceNum.
 * confirmCommand and verifyCommand validate the name and number held in idCardInfo, the field
 * every command and the change listener read and write. faceAuthMode, checkType and deviceId must
 * be set before initData, because it reads all three.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.disposables.Disposable;

import me.tx.newreward.activity.IdCardChangeActivity;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.ApiIdCardEntity;
import me.tx.newreward.entity.CommonEntity;
import me.tx.newreward.entity.LoginEntity;
import me.tx.newreward.entity.base.BaseObjectBean;
import me.tx.newreward.entity.common.CommonIntEntity;
import me.tx.newreward.entity.extend.QuerySure;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import io.reactivex.functions.Consumer;
import unnamed.DialogUtils;
import unnamed.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;
import unnamed.VerifyManager;

public class IdCardViewModel extends ToolbarViewModel<ReportModel> {

    public ObservableField<ApiIdCardEntity> idCardInfo = new ObservableField<>();
    public ObservableField<Boolean>  faceAuthMode = new ObservableField<>(false);
    public ObservableField<Boolean> idCardBound = new ObservableField<>(false);

    /**
     * Stays -1 until the remaining-chance request succeeds, so -1 means the count is not yet
     * known.
     */
    public ObservableField<Integer> surplusChanceNum = new ObservableField<>(-1);

    /**
     * Comes from the server's isHasAged flag, and is forced to true when a changed card arrives
     * through the messenger.
     */
    public ObservableField<Boolean>  hasAged = new ObservableField<>(false);

    public UiEvents uiEvents = new UiEvents();

    /**
     * Sent with deviceId to GetSurplusChanceNum; both must be set before initData, or the request
     * carries the defaults 0 and null.
     */
    private int checkType;
    private String deviceId;

    public void setCheckType(int type){
        this.checkType = type;
    }

    public void setDeviceId(String deviceId){
        this.deviceId = deviceId;
    }


    /**
     * tipEvent receives the notice text from loadIdCardInfo; observers get each value once through
     * SingleLiveEvent.
     */
    public class UiEvents {
        public SingleLiveEvent<QuerySure> querySureEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> tipEvent = new SingleLiveEvent<>();
    }

    public BindingCommand verifyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Expects idCardInfo to already hold an entity; in face mode loadIdCardInfo installs a
            // blank one before any input.
            String cardID = idCardInfo.get().getIdCard();
            String realName = idCardInfo.get().getRealName();
            if (TextUtils.isEmpty(realName)){
                ToastUtils.infoShort("请输入真实姓名");
                return;
            }
            // Only the length is checked, so a 17-character number is rejected while any
            // 18-character text passes.
            if (TextUtils.isEmpty(cardID) || cardID.length()!=18){
                ToastUtils.infoShort("请填写正确的18位身份证号");
                return;
            }
            // Hands the name and number to the current verify processor; any result is handled
            // there, not in this view model.
            VerifyManager.getInstance().getCurrentProcesser().getToken(cardID,realName,null);
        }
    });

    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Returns without a message when the card info has not loaded yet.
            if (idCardInfo.get() == null) return;
            String cardID = idCardInfo.get().getIdCard();
            if (TextUtils.isEmpty(idCardInfo.get().getRealName())){
                ToastUtils.infoShort("请输入真实姓名");
                return;
            }
            if (TextUtils.isEmpty(cardID) || cardID.length()!=18){
                ToastUtils.infoShort("请填写正确的18位身份证号");
                return;
            }
            // The server request is sent only from the positive button, after the user accepts the
            // warning that withdrawal accounts must match this name.
            DialogUtils.Confirm("温馨提示", "微信和支付宝的提现收款账户实名必须与本实名信息一致才能提现.确认信息填写正确吗？")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            addSubscribe(model.UserIdCardCheck(idCardInfo.get().getIdCard(), idCardInfo.get().getRealName())
                                    .compose(RxUtils.schedulersTransformer())
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                            // A loading dialog is shown on subscribe and dismissed
                                            // in both the success and the error callback.
                                            showDialog();
                                        }
                                    }).subscribe(new Consumer<BaseObjectBean<CommonEntity>>() {
                        @Override
                        public void accept(BaseObjectBean<CommonEntity> responseEntity) throws Exception {
                            dismissDialog();
                            // When CheckResut rejects the response, neither the bound flag nor the
                            // local user changes.
                            if (CheckResut(responseEntity)){
                                idCardBound.set(true);
                                // Persists the bound state with certification type 1, so other
                                // screens reading the stored user see the card as bound.
                                saveLocalUser(true);
                                ToastUtils.successShort("实名验证成功");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            handleError(throwable);
                        }
                    }));
                }
            }).show();
        }
    });

    public BindingCommand changeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Changes made there come back through the MESSAGE_IDCARD_CHANGE message handled in
            // initMessager.
            startActivity(IdCardChangeActivity.class);
        }
    });

    private void getSurplusChanceNum(){

        addSubscribe(model.GetSurplusChanceNum(checkType,deviceId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseObjectBean<CommonIntEntity>>() {
                    @Override
                    public void accept(BaseObjectBean<CommonIntEntity> responseEntity) throws Exception {
                        dismissDialog();
                        if (CheckResut(responseEntity)){
                            // Overwrites the -1 placeholder with the server's count; on failure
                            // the placeholder stays.
                            surplusChanceNum.set(responseEntity.getInnerData().getValue());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        handleError(throwable);
                    }
                }));
    }


    public IdCardViewModel(@NonNull Application application) {
        super(application);
    }

    public IdCardViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }

    public void initData(){
        // faceAuthMode is read once here and in loadIdCardInfo, so changing it later does not
        // retitle the screen.
        setTitleText(faceAuthMode.get()?"人脸认证":"实名认证");
        setRightTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
        loadIdCardInfo();
        // Runs at the same time as the card-info load; each request shows and dismisses its own
        // loading dialog.
        getSurplusChanceNum();
    }

    /** The device check's signature for the server, ahead of the face check. */
    public void upLoadDeviceId(long timeStamp, String signature){
        // The response only goes through CheckResut; no field of this view model changes.
        addSubscribe(model.UpLoadDeviceId(timeStamp, signature).compose(RxUtils.schedulersTransformer())
                .subscribe(r -> CheckResut(r), this::handleError));
    }

    public void initMessager(){
        // Registers this instance as the receiver for card changes sent by the change screen.
        Messenger.getDefault().register(this, "MESSAGE_IDCARD_CHANGE",ApiIdCardEntity.class, new BindingConsumer<ApiIdCardEntity>() {
            @Override
            public void call(ApiIdCardEntity entity) {
                // A message with an empty ID number is ignored, leaving the current info
                // untouched.
                if (TextUtils.isEmpty(entity.getIdCard())) return;
                // The existing entity is edited in place, so notifyChange is needed;
                // ObservableField only notifies on set, and bindings would otherwise keep the old
                // values.
                idCardInfo.get().setRealName(entity.getRealName());
                idCardInfo.get().setIdCard(entity.getIdCard());
                idCardInfo.notifyChange();
                hasAged.set(true);
            }
        });
    }

    public void loadIdCardInfo(){
        if (faceAuthMode.get()){
            // Face mode makes no server call: the user types into a blank entity, and the tip text
            // is fixed.
            idCardInfo.set(new ApiIdCardEntity());
            uiEvents.tipEvent.setValue("根据国家部门规定,需要对提现收款账户进行实人认证\n" +
                    "1、微信和支付宝的提现收款账户实名需要和实名信息一致。\n" +
                    "2、实名认证绑定成功，将不允许修改。\n" +
                    "3、每个账号每次实名最多允许认证失败3次,达到3次后将永远不能实名,请谨慎填写实名信息。");
        }else {
            addSubscribe(model.GetUserIdCardInfo().compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new Consumer<BaseObjectBean<ApiIdCardEntity>>() {
                        @Override
                        public void accept(BaseObjectBean<ApiIdCardEntity> responseEntity) throws Exception {
                            dismissDialog();
                            if (CheckResut(responseEntity)){
                                ApiIdCardEntity info = responseEntity.getInnerData();
                                // An id above zero marks a bound card, e.g. id 0 gives false, then
                                // saveLocalUser(false) stores certification type 0.
                                idCardBound.set(info.getId() > 0);
                                hasAged.set(info.isHasAged());
                                // Must follow the set above, because it reads the freshly updated
                                // flag.
                                saveLocalUser(idCardBound.get());
                                idCardInfo.set(info);
                                // %s is filled with the daily withdrawal limit text that the
                                // entity supplies.
                                String tip = String.format("根据国家部门规定,需要对提现收款账户进行实名认证,通过认证后每日%s,没有实名的账户只允许支付宝每日提现一次,微信将无法提现。\n" +
                                        "1、微信和支付宝的提现收款账户实名需要和实名信息一致。\n" +
                                        "2、实名认证绑定成功，将不允许修改。\n" +
                                        "3、每个账号每次实名最多允许认证失败3次,达到3次后将永远不能实名,请谨慎填写实名信息。",info.IdCardCashoutNumLimitStr());
                                uiEvents.tipEvent.setValue(tip);
                            }
                        }
                    }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    dismissDialog();
                    handleError(throwable);
                }
            }));
        }
    }


    /**
     * Reads the stored user, sets the bound flag and certification type (1 when bound, 0
     * otherwise), then writes the user back.
     */
    public void saveLocalUser(boolean bBound){
        LoginEntity user = model.getUser();
        user.setIdCardBound(bBound);
        user.setIdCardCertificationType(bBound ? 1:0);
        model.saveUser(user);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // In face mode the verify processor is told to finish when the screen goes away; in the
        // other mode it is left alone.
        if (faceAuthMode.get()){
            VerifyManager.getInstance().getCurrentProcesser().handFinish();
        }
    }
}

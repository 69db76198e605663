/*
 * Drives the beginner-task screen. reset(type) loads the task list for a tab, and clickItem routes
 * a tapped task by its state and kind to a confirm dialog, a share sheet, a video ad or a page. A
 * finished share or ad is reported through done, which reloads the list. Confirming a claim stores
 * its reward in cashReward and calls claim; on success claim reloads the tasks and fetches
 * cash-out accounts so requestAPi can send that reward out. The screen reacts through the UIChange
 * events.
 */
package me.tx.newreward.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.LoginEntity;
import me.tx.newreward.entity.SprogTaskEntity;
import me.tx.newreward.entity.UserAliInfoEntity;
import me.tx.newreward.entity.appinfo.AppIdEntity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.mine.ApiCashoutAccountEntity;
import me.tx.newreward.request.appinfo.r_app;
import unnamed.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.PlaySprogItemViewModel;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** Beginner tasks (tab 0) and achievements (tab 1): do a task (share, watch a video...) and claim its reward into the balance. */
public class PlaySprogViewModel extends ToolbarViewModel<ReportModel> {
    public final UIChange uiChange = new UIChange();
    /**
     * Refers to this same instance under its toolbar base type.
     */
    public final ToolbarViewModel<ReportModel> toolbar = this;
    public final ObservableList<PlaySprogItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<PlaySprogItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_play_sprog);
    public LoginEntity userInfo;
    public ContextHolder contextHolder;
    public LoginViewModel.requsetWx wxRequestType;
    /**
     * type is the tab last passed to reset and is reused by every reload. cashReward is the reward
     * of the last confirmed claim and is the amount requestAPi cashes out; it is 0.0 until a claim
     * is confirmed.
     */
    private int type;
    private double cashReward;

    public interface WechatInitCallback {
        void back();
    }

    public PlaySprogViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }

    public void initData() {
        setTitleText("新人必玩");
        userInfo = getUser();
        // The new holder has no activity; the screen must call setActivityContext before shareTask
        // can open a share sheet.
        contextHolder = new ContextHolder();
    }

    /** The list loads from the call that picks it (the first tab, or reset(1) without a superior); it reads again when a task's page reports it done. */
    public void initMessager() {
        // The message payload is ignored; any message on this token reloads the tab stored in
        // type.
        Messenger.getDefault().register(this, "MESSAGE_SPROG_FINISH", String.class, kind -> reset(type));
    }

    public void reset(int type) {
        this.type = type;
        addSubscribe(model.GetSprogTasks(type).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            if (!CheckResut(d)) return;
            // The list is cleared only after a passing result, so a refused reload leaves the
            // previous tasks shown.
            items.clear();
            for (SprogTaskEntity e : d.getInnerData()) items.add(new PlaySprogItemViewModel(this, e));
        }, this::handleError));
    }

    public void clickItem(SprogTaskEntity task) {
        // State is checked before kind: 2 means already claimed and 1 means claimable. Any other
        // state falls through to the kind, so an unfinished share task opens the share dialog
        // while an unknown kind only shows a toast.
        if (task.getState() == 2) {
            ToastUtils.infoShort("奖励已领取");
        } else if (task.getState() == 1) {
            QuerySure sure = new QuerySure();
            sure.setTitle("领取" + task.getTitle() + "的奖励" + task.getReward() + "元?");
            // The reward is saved only on confirm, so cancelling leaves the earlier cashReward in
            // place.
            sure.setiSure(() -> { cashReward = task.getReward(); claim(task.getId()); });
            uiChange.querySureEvent.setValue(sure);
        } else if ("share".equals(task.getKind())) {
            uiChange.showShareTaskEvent.call();
        } else if ("avd".equals(task.getKind())) {
            uiChange.showFullVideoAvdEvent.call();
        } else if ("jd".equals(task.getKind())) {
            uiChange.openJdPageEvent.call();
        } else {
            ToastUtils.infoShort("任务未完成");
        }
    }

    /** Claim refused: no Alipay payee info, no real name, Alipay name not the real name. */
    public static final int ALI_INFO_MISSING = 1103, REAL_NAME_MISSING = 1104, ALI_INFO_ERROR = 1105;

    void claim(long taskId) {
        addSubscribe(model.ClaimSprogTask(taskId).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            // The refusal codes are tested before CheckResut so each reaches its own screen
            // instead of the generic handling. Example: 1104 shows the real-name tip with the
            // server's message, and 1103 and 1105 both go to aliInfo.
            if (d.getStateCode() == REAL_NAME_MISSING) uiChange.realNameTipEvent.setValue(d.getErrorMessage());
            else if (d.getStateCode() == ALI_INFO_MISSING || d.getStateCode() == ALI_INFO_ERROR) aliInfo(d.getStateCode(), d.getErrorMessage());
            else if (CheckResut(d)) {
                ToastUtils.successShort(d.getInnerData().getMsg());
                reset(type);
                // After a claim, the accounts are fetched into showCashoutAccountEvent so the user
                // can pick where requestAPi sends the reward.
                loadAccounts(uiChange.showCashoutAccountEvent);
            }
        }, this::handleError));
    }

    private void aliInfo(int code, String message) {
        addSubscribe(model.GetUserAliInfo().compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            if (!CheckResut(d)) return;
            // For missing info, the fetched info is shown as it is. For a name mismatch, the
            // claim's refusal message is first copied into it so the dialog can show the reason.
            if (code == ALI_INFO_MISSING) uiChange.aliInfoMissingEvent.setValue(d.getInnerData());
            else { d.getInnerData().setMsg(message); uiChange.aliInfoErrorEvent.setValue(d.getInnerData()); }
        }, this::handleError));
    }

    private void done(String kind) {
        addSubscribe(model.FinishSprogTask(kind).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            // On success the current tab reloads, so the task shows its new state.
            if (CheckResut(d)) reset(type);
        }, this::handleError));
    }

    public void avdSuc() {
        done("avd");
    }

    /** 0 WeChat, 1 QQ: through that app's share sheet when installed. */
    public void shareTask(int shareType) {
        Activity activity = contextHolder == null ? null : contextHolder.activity;
        // setPackage limits the send intent to that one app, so resolveActivity returns null when
        // the app is not installed and the toast runs instead. A missing holder or activity also
        // leads to the toast.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(shareType == 0 ? "com.tencent.mm" : "com.tencent.mobileqq")
                .putExtra(Intent.EXTRA_TEXT, "一起来做任务赚赏金");
        if (activity != null && send.resolveActivity(activity.getPackageManager()) != null) activity.startActivityForResult(send, 10103);
        else ToastUtils.infoShort(shareType == 0 ? "未安装微信" : "未安装QQ");
    }

    public void shareSuc(boolean wechat) {
        // The finished share is reported through done, which reloads the list on success.
        done("share");
    }

    public void clickAvd(String adUid) {
        // This call only records the ad click; its result is ignored, and only errors are handled.
        addSubscribe(model.AvdClick(adUid, "sprog").compose(RxUtils.schedulersTransformer()).subscribe(r -> { }, this::handleError));
    }

    public void updateUserAliInfo(String aliName, String aliAccount) {
        addSubscribe(model.UpdateUserAliInfo(aliName, aliAccount).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            if (CheckResut(d)) uiChange.aliInfoUpdatedEvent.call();
        }, this::handleError));
    }

    public void initWechatApi(WechatInitCallback callback, r_app app) {
        addSubscribe(model.GetWeChatBindAppId(app).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            // The callback runs only when the app-id result passes, and nothing is passed back to
            // it.
            if (CheckResut(d)) callback.back();
        }, this::handleError));
    }

    public void initAppId() {
        r_app app = new r_app();
        app.setPkgName(getApplication().getPackageName());
        addSubscribe(model.GetWeChatBindAppId(app).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            if (!CheckResut(d)) return;
            AppIdEntity e = d.getInnerData();
            // A QR code wins first, then an H5 link. Only when neither is present is the app id
            // put into the request's sign and sent on through wechatAuthEvent.
            if (!TextUtils.isEmpty(e.getQrCodeConteng())) uiChange.wechatBindQrCodeEvent.setValue(e.getQrCodeConteng());
            else if (!TextUtils.isEmpty(e.getH5BindWeChatUrl())) uiChange.wechatBindLinkEvent.setValue(e.getH5BindWeChatUrl());
            else { app.setSign(e.getAppId()); uiChange.wechatAuthEvent.setValue(app); }
        }, this::handleError));
    }

    /**
     * The event to fill is a parameter, so the same fetch serves both the first display after a
     * claim and a refresh from requestAPi.
     */
    private void loadAccounts(SingleLiveEvent<List<ApiCashoutAccountEntity>> event) {
        addSubscribe(model.GetCashoutAccounts().compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            if (CheckResut(d)) event.setValue(d.getInnerData());
        }, this::handleError));
    }

    /** The claimed reward goes from the balance to the picked WeChat account; a gone account reloads the list. */
    public void requestAPi(long accountId) {
        addSubscribe(model.CashOut(1, 0, cashReward, accountId).compose(RxUtils.schedulersTransformer()).subscribe(d -> {
            // 1101 is checked ahead of CheckResut, and 1104 only after CheckResut fails. 1101
            // shows the real-name tip, success closes the account list, and 1104 reloads the
            // accounts into refreshCashoutAccountEvent.
            if (d.getStateCode() == 1101) uiChange.realNameTipEvent.setValue(d.getErrorMessage());
            else if (CheckResut(d)) { ToastUtils.successShort("提现申请成功"); uiChange.dismissCashoutAccountEvent.call(); }
            else if (d.getStateCode() == 1104) loadAccounts(uiChange.refreshCashoutAccountEvent);
        }, this::handleError));
    }

    /**
     * Holds the activity that shareTask starts the share sheet from; the screen sets it through
     * setActivityContext.
     */
    public static class ContextHolder {
        Activity activity;

        public void setActivityContext(Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * One-shot events the screen observes; each carries what its dialog or page needs, and the
     * Void ones are fired with call().
     */
    public static class UIChange {
        public final SingleLiveEvent<Void> showShareTaskEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<UserAliInfoEntity> aliInfoMissingEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<UserAliInfoEntity> aliInfoErrorEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> aliInfoUpdatedEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> showFullVideoAvdEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> openJdPageEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<r_app> wechatAuthEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<String> realNameTipEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<List<ApiCashoutAccountEntity>> showCashoutAccountEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<String> wechatBindLinkEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissCashoutAccountEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<String> wechatBindQrCodeEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<List<ApiCashoutAccountEntity>> refreshCashoutAccountEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<QuerySure> querySureEvent = new SingleLiveEvent<>();
    }
}

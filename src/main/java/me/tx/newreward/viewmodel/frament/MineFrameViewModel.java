/*
 * Backs the "mine" tab: it loads profile and balance for a logged-in user, shows an unread mark
 * from notices, and changes the avatar by uploading and then updating. Every navigation command
 * goes through open, which sends guests to login and otherwise fires the base class's
 * start-activity event with an optional Bundle. The Messenger tokens let other screens ask for a
 * profile reload or show an update dialog. One-shot actions the view must carry out go out through
 * MineEvents and AppVersionEvents.
 */
package me.tx.newreward.viewmodel.frament;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.ChangeLimit;
import me.tx.newreward.entity.NotifyEntity;
import me.tx.newreward.entity.appinfo.AppVersionEntity;
import me.tx.newreward.entity.mine.CaptialEntity;
import me.tx.newreward.entity.mine.MineBaseEntity;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** The mine tab: profile and balances from the server, the avatar change, and the entries to the account screens. */
public class MineFrameViewModel extends MyBaseViewModel<ReportModel> {
    /**
     * Messenger tokens registered in initMessager. A refresh message carries an Integer and an
     * update message carries an AppVersionEntity.
     */
    public static final String MESSAGE_MINE_REFRESH = "MESSAGE_MINE_REFRESH", MESSAGE_APP_UPDATE = "MESSAGE_APP_UPDATE";
    public final ObservableField<MineBaseEntity> entity = new ObservableField<>();
    public final ObservableField<CaptialEntity> captialEntity = new ObservableField<>();
    /**
     * Starts as true and is set from isGuest on each loadBaseInfo, so the view shows the guest
     * state until the first load.
     */
    public final ObservableField<Boolean> isGust = new ObservableField<>(true);
    /**
     * Set to "续费VIP" when the profile's vipType is above 0, otherwise to "开通VIP".
     */
    public final ObservableField<String> vipBtnText = new ObservableField<>("开通VIP");
    public final ObservableField<String> cricleHeadUrl = new ObservableField<>("");
    /**
     * Set by asyncFimNotify, and only when the server returns at least one notice.
     */
    public final ObservableField<Boolean> hasCricleUnread = new ObservableField<>(false);
    public final ObservableField<Integer> cricleVipType = new ObservableField<>(0);
    public final MineEvents events = new MineEvents();
    public final AppVersionEvents appVersionEvents = new AppVersionEvents();

    public final BindingCommand headerCommand = new BindingCommand(this::askUpdateHead);
    public final BindingCommand nameCommand = new BindingCommand(this::startLogin);
    public final BindingCommand guestCommand = new BindingCommand(this::startLogin);
    /**
     * Only fires an event, and the view chooses what happens next.
     */
    public final BindingCommand capitalActionCommand = new BindingCommand(() -> events.cashOut.call());
    public final BindingCommand capitalSecondActionCommand = new BindingCommand(() -> open(me.tx.newreward.activity.RechargeActivity.class, null));
    public final BindingCommand wealthCommand = new BindingCommand(() -> open(me.tx.newreward.activity.CapitalDetailActivity.class, extra("findType", 0)));
    public final BindingCommand walletCommand = new BindingCommand(() -> open(me.tx.newreward.activity.RechargeRecordActivity.class, null));
    public final BindingCommand settingsCommand = new BindingCommand(() -> open(me.tx.newreward.activity.SettingActivity.class, null));
    public final BindingCommand orderCommand = new BindingCommand(() -> open(me.tx.newreward.activity.MissionActivity.class, null));
    public final BindingCommand taskCommand = new BindingCommand(() -> open(me.tx.newreward.activity.RewardActivity.class, null));
    public final BindingCommand couponCommand = new BindingCommand(() -> open(me.tx.newreward.activity.PropInvalidActivity.class, flag("invalidMode", false)));
    public final BindingCommand vipBtnCommand = new BindingCommand(() -> open(me.tx.newreward.activity.SaleActivity.class, extra("propType", 3)));
    /**
     * Same command object as vipBtnCommand, so the banner and the button open the same sale screen
     * with propType 3.
     */
    public final BindingCommand vipBannerCommand = vipBtnCommand;
    public final BindingCommand messageCommand = new BindingCommand(() -> open(me.tx.newreward.activity.MessageCenterActivity.class, null));
    public final BindingCommand feedbackCommand = new BindingCommand(() -> open(me.tx.newreward.activity.InputReasonCommonActivity.class, extra("viewType", 10)));
    public final BindingCommand serviceCommand = new BindingCommand(() -> open(me.tx.newreward.activity.CustomerServiceActivity.class, null));
    public final BindingCommand helpCommand = new BindingCommand(() -> open(me.tx.newreward.activity.PlaySprogActivity.class, null));
    /**
     * Copies the user's own id. The command below copies the superior's id.
     */
    public final BindingCommand inviteCommand = new BindingCommand(() -> copyUid(false));
    public final BindingCommand superHeadCommand = new BindingCommand(() -> copyUid(true));
    public final BindingCommand aboutCommand = new BindingCommand(() -> open(me.tx.newreward.activity.IdCardActivity.class, null));

    public MineFrameViewModel(Application application, ReportModel model) {
        super(application, model);
    }

    /**
     * Builds a one-entry Bundle for open; flag below does the same for a boolean.
     */
    private static Bundle extra(String key, int value) {
        Bundle b = new Bundle();
        b.putInt(key, value);
        return b;
    }

    private static Bundle flag(String key, boolean value) {
        Bundle b = new Bundle();
        b.putBoolean(key, value);
        return b;
    }

    /** Opens an account screen; guests log in first. */
    void open(Class<?> activity, Bundle bundle) {
        // Guests are sent to login and nothing is opened.
        if (isGuest()) { startLogin(); return; }
        Intent intent = new Intent(getApplication(), activity);
        // A null bundle means the screen is started with no extras.
        if (bundle != null) intent.putExtras(bundle);
        getUC().getStartActivityEvent().setValue(intent);
    }

    private void copyUid(boolean superior) {
        MineBaseEntity e = entity.get();
        // Does nothing until the profile is loaded. The superior id goes through String.valueOf,
        // while the user id is used as it is.
        if (e != null) events.copyUid.setValue(superior ? String.valueOf(e.getSuperiorId()) : e.getUserId());
    }

    public void loadBaseInfo() {
        // Refreshes the guest flag before the guest check, so a logout is shown even though no
        // request is sent.
        isGust.set(isGuest());
        if (isGuest()) return;
        // Profile and capital are two separate requests, and either can arrive first or fail
        // alone.
        addSubscribe(model.GetMineBaseInfo().compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            if (CheckResut(bean)) {
                entity.set(bean.getInnerData());
                // For example, vipType 2 gives "续费VIP" and vipType 0 gives "开通VIP".
                vipBtnText.set(bean.getInnerData().getVipType() > 0 ? "续费VIP" : "开通VIP");
            }
        }, this::handleError));
        addSubscribe(model.GetUserCapital().compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            if (CheckResut(bean)) captialEntity.set(bean.getInnerData());
        }, this::handleError));
    }

    /** Unread mark on the circle entry: a notice newer than the last one seen. */
    public void asyncFimNotify() {
        if (isGuest()) return;
        addSubscribe(model.GetNotifys().compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            // A failed, null or empty list leaves the unread mark as it was.
            if (!CheckResut(bean) || bean.getInnerData() == null || bean.getInnerData().isEmpty()) return;
            NotifyEntity last = bean.getInnerData().get(0);
            // Treats the first notice as the newest. Id 15 against a stored max of 12 sets the
            // mark, while id 12 clears it.
            hasCricleUnread.set(last.getId() > model.getDTMaxId());
        }, this::handleError));
    }

    public void initMessager() {
        // Registers this instance under both tokens. A refresh message reloads profile and balance
        // and ignores its Integer.
        Messenger.getDefault().register(this, MESSAGE_MINE_REFRESH, Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer data) {
                loadBaseInfo();
            }
        });
        Messenger.getDefault().register(this, MESSAGE_APP_UPDATE, AppVersionEntity.class, new BindingConsumer<AppVersionEntity>() {
            @Override
            public void call(AppVersionEntity version) {
                // Forwards the version to the view, which shows the update prompt.
                appVersionEvents.showUpdate.setValue(version);
            }
        });
    }

    /** 0: commission account, 1: publish balance. */
    public void startCashOut(int position) {
        // Goes through open, so a guest goes to login instead of the cash-out screen.
        open(me.tx.newreward.activity.CashoutActivity.class, extra("cashOutType", position));
    }

    /**
     * Guests log in first. Otherwise the server's change limit is fetched and sent to the view,
     * which then picks an image and calls setUpdateHead.
     */
    private void askUpdateHead() {
        if (isGuest()) { startLogin(); return; }
        addSubscribe(model.GetHeadChangeLimit().compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            if (CheckResut(bean)) events.updateHead.setValue(bean.getInnerData());
        }, this::handleError));
    }

    /** Uploads the picked image, then makes its URL the avatar, then shows it. */
    public void setUpdateHead(String path) {
        showDialog("上传中...");
        // flatMap sends the upload's result into UpdateHead, so the avatar is only updated after a
        // successful upload, and an upload error skips the update.
        addSubscribe(model.UploadImage(path).flatMap(model::UpdateHead).compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            // Dismissed in the success path before the check. The error path goes to handleError
            // alone.
            dismissDialog();
            if (CheckResut(bean)) {
                ToastUtils.successShort("头像修改成功");
                // Reloads the profile so the new avatar URL is shown.
                loadBaseInfo();
            }
        }, this::handleError));
    }

    /**
     * One-shot signals for the view: text to copy, the avatar change limit, and the cash-out tap.
     */
    public class MineEvents {
        public final SingleLiveEvent<String> copyUid = new SingleLiveEvent<>();
        public final SingleLiveEvent<ChangeLimit> updateHead = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> cashOut = new SingleLiveEvent<>();
    }

    public class AppVersionEvents {
        public final SingleLiveEvent<AppVersionEntity> showUpdate = new SingleLiveEvent<>();
    }
}

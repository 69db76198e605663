/*
 * Drives the envelope hall screen: loadData fetches the hall list twenty entries at a time into
 * items, using findType and page, and setFindType and the refresh and load-more commands reset or
 * advance those two fields. openRed fetches an envelope's tip and posts a RedOpen whose callbacks
 * either go through an ad-confirm dialog to receive or open the records screen. A successful
 * receive stores the envelope in sharing, asks the view to offer sharing and reloads the first
 * page. shareTask then reads sharing and the Activity the view placed in activityHelper; before
 * initData, activityHelper is null and shareTask only closes the popups.
 */
package me.tx.newreward.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.activity.RedenvelopesActivity;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.extend.RedOpen;
import me.tx.newreward.entity.redEnvelopes.RewardRedTipEntity;
import unnamed.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.RedHallItemViewModel;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** The red-envelope hall: lists the envelopes one may open, opens one (after an ad when the account asks for it), shares the task. */
public class RedHallViewModel extends ToolbarViewModel<ReportModel> {
    /**
     * One-shot events the view observes: each SingleLiveEvent delivers a value to its observer
     * once instead of replaying it.
     */
    public final UIChange uiChange = new UIChange();
    /**
     * Created by initData; the view fills in the Activity that shareTask launches its intent from.
     */
    public ActivityHelper activityHelper;
    public final ObservableList<RedHallItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<RedHallItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_red_hall);
    /**
     * A refresh always restarts at page 1, so loadData clears items before adding.
     */
    public final BindingCommand onRefresh = new BindingCommand(() -> { this.page = 1; loadData(); });
    /**
     * The page is advanced before the request; loadData steps it back if that page fails, so the
     * next load-more asks for the same page again.
     */
    public final BindingCommand onLoadMore = new BindingCommand(() -> { this.page++; loadData(); });
    /**
     * findType stays 0 until setFindType; page never goes below 1.
     */
    private int findType, page = 1;
    private RewardRedTipEntity sharing;

    public RedHallViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }

    public void initData() {
        setTitleText("红包大厅");
        activityHelper = new ActivityHelper();
    }

    /**
     * Switching the list type restarts paging, so the reply clears the rows of the previous type.
     */
    public void setFindType(int findType) {
        this.findType = findType;
        page = 1;
        loadData();
    }

    public int getRedBagAvd() {
        return model.getRedBagAvd();
    }

    public void loadData() {
        // Pages hold 20 entries, and the same 20 decides below whether more exist.
        addSubscribe(model.GetRedHall(findType, 20, page).compose(RxUtils.schedulersTransformer()).subscribe(data -> {
            // The finish event of the gesture that started this page gets true only when the page
            // came back short, e.g. 13 entries means there is no next page; a failed check sends
            // false.
            boolean ok = CheckResut(data);
            (page == 1 ? uiChangeEvents.getfinishRefreshing() : uiChangeEvents.getfinishLoadmore()).setValue(ok && data.getInnerData().size() < 20);
            // A failed page 3 leaves page at 2, so the next load-more asks for page 3 again.
            if (!ok) { if (page > 1) page--; return; }
            // Only the first page replaces the list; later pages append.
            if (page == 1) items.clear();
            for (RewardRedTipEntity e : data.getInnerData()) items.add(new RedHallItemViewModel(this, e));
        }, t -> { if (page > 1) page--; handleError(t); }));
    }

    /** Asks the server for the envelope's tip, then shows it: open takes the money (behind the ad when asked), scan shows the task's records. */
    public void openRed(RewardRedTipEntity entity) {
        // The tip is fetched fresh by accept id and task id; from here on the server's tip data is
        // used, not the row entity.
        addSubscribe(model.GetRedBagTip(entity.getAcceptId(), entity.getTaskId()).compose(RxUtils.schedulersTransformer()).subscribe(tip -> {
            if (!CheckResut(tip)) return;
            RedOpen open = new RedOpen();
            open.setRewardRedTipEntity(tip.getInnerData());
            // These callbacks run later, from the popup the view shows for redOpenEvent.
            open.setRedopenCallBack(new RedOpen.redopenCallBack() {
                @Override
                public void open() {
                    // Receiving waits behind the watch-ad confirmation: receive runs only when the
                    // confirm action of this QuerySure is invoked.
                    QuerySure sure = new QuerySure();
                    sure.setTitle("观看完整视频后即可领取红包");
                    sure.setiSure(() -> receive(tip.getInnerData()));
                    uiChange.watchAdvEvent.setValue(sure);
                }

                @Override
                public void scan() {
                    // The tip popup closes before leaving; the records screen gets the task id and
                    // the current findType.
                    uiChange.closeRedTipEvent.call();
                    Bundle bundle = new Bundle();
                    bundle.putLong("rewardTaskId", tip.getInnerData().getTaskId());
                    bundle.putInt("findType", findType);
                    startActivity(RedenvelopesActivity.class, bundle);
                }
            });
            // The popup is posted only after its callbacks are set.
            uiChange.redOpenEvent.setValue(open);
        }, this::handleError));
    }

    /**
     * On success sharing is set before shareTaskEvent fires, because shareTask reads it, and the
     * hall reloads from page 1 so the received envelope's row is redrawn. On a failed check only
     * the tip popup closes.
     */
    void receive(RewardRedTipEntity tip) {
        addSubscribe(model.ReceiveRedenvelopes(tip.getAcceptId()).compose(RxUtils.schedulersTransformer()).subscribe(res -> {
            if (CheckResut(res)) {
                ToastUtils.successShort(res.getInnerData().getMsg());
                sharing = tip;
                uiChange.shareTaskEvent.call();
                page = 1;
                loadData();
            } else {
                uiChange.closeRedTipEvent.call();
            }
        }, this::handleError));
    }

    /**
     * Reports the ad click with the source tag redHall; the reply is ignored unless it errors.
     */
    public void clickAvd(String adUid) {
        addSubscribe(model.AvdClick(adUid, "redHall").compose(RxUtils.schedulersTransformer()).subscribe(r -> { }, this::handleError));
    }

    /** 0 shares the task to WeChat, 1 to QQ, through the system share sheet of that app. */
    public void shareTask(int shareType) {
        // Nothing is sent while either the helper or its activity is missing, or while no envelope
        // has been received; the popups still close below.
        Activity activity = activityHelper == null ? null : activityHelper.activity;
        if (activity != null && sharing != null) {
            // The text is the tip followed by the task id. setPackage limits the intent to one app
            // chosen by shareType, and resolveActivity returns null when that app is not
            // installed, which leads to the toast instead.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(shareType == 0 ? "com.tencent.mm" : "com.tencent.mobileqq")
                    .putExtra(Intent.EXTRA_TEXT, sharing.getTips() + " 任务" + sharing.getTaskId());
            if (send.resolveActivity(activity.getPackageManager()) != null) activity.startActivityForResult(send, 10103);
            else ToastUtils.infoShort(shareType == 0 ? "未安装微信" : "未安装QQ");
        }
        // Both popups close on every call, whether or not anything was sent.
        uiChange.dismissShareEvent.call();
        uiChange.closeRedTipEvent.call();
    }

    public void shareSuc(boolean wechat) {
        ToastUtils.successShort("分享成功");
        uiChange.dismissShareEvent.call();
    }

    /**
     * A holder the view fills after the ViewModel is built; it keeps the Activity until it is
     * replaced.
     */
    public static class ActivityHelper {
        Activity activity;

        public void setActivityContext(Activity activity) {
            this.activity = activity;
        }
    }

    public static class UIChange {
        public final SingleLiveEvent<RedOpen> redOpenEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> closeRedTipEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissShareEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<QuerySure> watchAdvEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> shareTaskEvent = new SingleLiveEvent<>();
    }
}

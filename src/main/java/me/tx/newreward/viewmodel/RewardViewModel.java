package me.tx.newreward.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.BR;
import me.tx.newreward.R;
import me.tx.newreward.base.SearchBarViewModel;

import me.tx.newreward.activity.MissionAuditActivity;
import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.VipCategoryRatioEntity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.mine.MineRewardEntity;
import me.tx.newreward.entity.reward.RefundDetailEntity;
import me.tx.newreward.entity.reward.TaskTipEntity;
import unnamed.BindingCommand;
import unnamed.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import unnamed.RewardGroupItemViewModel;
import unnamed.RewardTaskItem;
import unnamed.RewardTaskItemViewModel;
import unnamed.RewardTaskItemViewModel2;
import unnamed.RewardTipViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** My published rewards by status (doing, paused, refunding, finished): refund, pin to top, audit. */
public class RewardViewModel extends MyBaseViewModel<ReportModel> {
    private int state = 1, page = 1;
    private long refundingId;
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<MineRewardEntity> mineReward = new ObservableField<>();
    public final ObservableField<Boolean> isShowOverTimeTips = new ObservableField<>(false);
    public final ObservableList<RewardTipViewModel> rewardTipViewModels = new ObservableArrayList<>();
    public final UiEvents uiEvents = new UiEvents();
    public final ObservableField<RecyclerView.ItemAnimator> myAnimator = new ObservableField<>();
    /** Running and paused rewards offer audit, refund, top and pause/resume; refunded and finished ones delete (and publish again). */
    public final ItemBinding<RewardTipViewModel> rewardGroupViewBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel,
            item instanceof RewardTaskItemViewModel || item instanceof unnamed.GroupViewModel ? R.layout.item_reward_tip : R.layout.item_reward_ended));
    /** The bar's search: the current tab again, keeping the rewards whose title holds the words. */
    public final SearchBarViewModel barTool = new SearchBarViewModel(words -> reset(state - 1));
    public final BindingCommand onRefreshCommand = new BindingCommand(() -> reset(state - 1));
    public final BindingCommand onLoadMoreCommand = new BindingCommand(() -> load(page + 1));
    public final BindingCommand btnOnClickForClose = new BindingCommand(() -> isShowOverTimeTips.set(false));
    private VipCategoryRatioEntity vipCategoryRatio;

    public class UiEvents {
        public final SingleLiveEvent<RewardTipViewModel> showRefundEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<RefundDetailEntity> refundDetailEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<QuerySure> confirmEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<VipCategoryRatioEntity> vipCategoryRatioEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Long> showTaskTopEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> closePopupEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<RewardTipViewModel> choseChildAuditEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> hideKeyboardEvent = new SingleLiveEvent<>();
    }

    public RewardViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }

    public void setTitle() {
        title.set("我的悬赏");
    }

    public void initMessager() {
        Messenger.getDefault().register(this, "MESSAGE_RELEASE_SUC", Long.class, id -> { initRewardCount(); reset(state - 1); });
        Messenger.getDefault().register(this, "MESSAGE_PASS_SUC", Long.class, id -> { initRewardCount(); reset(state - 1); });
        Messenger.getDefault().register(this, "MESSAGE_MISSIONAUDIT_FINISH", Integer.class, i -> { initRewardCount(); reset(state - 1); });
    }

    public void initRewardCount() {
        addSubscribe(model.GetMineReward().compose(RxUtils.schedulersTransformer()).subscribe(b -> {
            if (CheckResut(b)) mineReward.set(b.getInnerData());
        }, this::handleError));
    }

    /** The VIP discount on pinning to top. */
    public void initOther() {
        addSubscribe(model.GetVipCategoryRatio(0).compose(RxUtils.schedulersTransformer()).subscribe(b -> {
            if (CheckResut(b)) vipCategoryRatio = b.getInnerData();
        }, this::handleError));
    }

    /** Shows tab i (0 doing, 1 paused, 2 refunding, 3 finished) from its first page. */
    public void reset(int tab) {
        state = tab + 1;
        uiEvents.hideKeyboardEvent.call();
        load(1);
    }

    private void load(int p) {
        final int s = state;
        addSubscribe(model.GetMineRewardList(s, p, 20).compose(RxUtils.schedulersTransformer()).subscribe(b -> {
            uiChangeEvents.getfinishRefreshing().setValue(true);
            uiChangeEvents.getfinishLoadmore().setValue(true);
            if (!CheckResut(b) || s != state) return;
            page = p;
            if (p == 1) rewardTipViewModels.clear();
            String words = barTool.searchText.get();
            for (TaskTipEntity e : b.getInnerData())
                if (words == null || words.isEmpty() || String.valueOf(e.getRewardTitle()).contains(words)) rewardTipViewModels.add(row(s, e));
        }, this::handleError));
    }

    /** The row of a reward of the given state: doing and paused ones run, a refunded one can go, a finished one can also be published again. */
    private RewardTipViewModel row(int s, TaskTipEntity e) {
        if (s >= 3) return e.getParentId() < 0 ? new RewardGroupItemViewModel(this, e) : s == 3 ? new RewardTaskItemViewModel2(this, e) : new RewardTaskItem(this, e);
        return e.getParentId() < 0 ? new unnamed.GroupViewModel(this, e) : new RewardTaskItemViewModel(this, e);
    }

    /** Opens the refund popup of the item and fetches what a refund would give back. */
    public void initReFundTask(RewardTipViewModel item) {
        refundingId = item.entity.get().getId();
        uiEvents.showRefundEvent.setValue(item);
        addSubscribe(model.GetRefundDetail(refundingId).compose(RxUtils.schedulersTransformer()).subscribe(b -> {
            uiEvents.refundDetailEvent.setValue(CheckResut(b) ? b.getInnerData() : null);
        }, e -> { uiEvents.refundDetailEvent.setValue(null); handleError(e); }));
    }

    public void reFundTask(RewardTipViewModel item) {
        QuerySure sure = new QuerySure();
        sure.setTitle("退款后剩余名额将下架,确定退款吗?");
        sure.setiSure(() -> {
            showDialog();
            addSubscribe(model.ReFundTask(item.entity.get().getId()).compose(RxUtils.schedulersTransformer()).subscribe(b -> {
                dismissDialog();
                if (!CheckResut(b)) return;
                ToastUtils.successShort("退款成功");
                uiEvents.closePopupEvent.call();
                initRewardCount();
                reset(state - 1);
            }, this::handleError));
        });
        uiEvents.confirmEvent.setValue(sure);
    }

    /** The refund popup of the reward closed: its counts may have changed. */
    public void finishFundTask(long rewardId) {
        if (rewardId != refundingId) return;
        refundingId = 0;
        initRewardCount();
    }

    /** Opens the pin-to-top popup of the reward, with the VIP discount. */
    public void topTask(RewardTipViewModel item) {
        uiEvents.showTaskTopEvent.setValue(item.entity.get().getId());
        if (vipCategoryRatio != null) uiEvents.vipCategoryRatioEvent.setValue(vipCategoryRatio);
    }

    public void taskTop(long id, double payMoney, int type, boolean useProp) {
        showDialog();
        addSubscribe(model.TaskTop(id, payMoney, type, useProp).compose(RxUtils.schedulersTransformer()).subscribe(b -> {
            dismissDialog();
            if (!CheckResut(b)) return;
            ToastUtils.successShort("置顶成功");
            uiEvents.closePopupEvent.call();
        }, this::handleError));
    }

    public me.tx.newreward.viewmodel.dialog.GroupChoseChildAuditRewardViewModel CreateGroupChoseChildAuditRewardViewModel() {
        return new me.tx.newreward.viewmodel.dialog.GroupChoseChildAuditRewardViewModel(getApplication(), model);
    }

    /** A group's submissions wait under its child tasks: one is picked first. */
    public void missionAudit(RewardTipViewModel item) {
        if (item.entity.get().getParentId() < 0) uiEvents.choseChildAuditEvent.setValue(item);
        else if (item.entity.get().getProcessNum() <= 0) ToastUtils.infoShort("暂无待审核的提交");
        else goAuditActivity(item.entity.get().getId(), item);
    }

    public void goAuditActivity(long rewardId, RewardTipViewModel item) {
        Bundle bundle = new Bundle();
        bundle.putLong("rewardTaskId", rewardId);
        bundle.putInt("rewardTipPosition", rewardTipViewModels.indexOf(item));
        startActivity(MissionAuditActivity.class, bundle);
    }

    /** The device check's signature for the server, ahead of publishing. */
    public void upLoadDeviceId(long timeStamp, String signature) {
        addSubscribe(model.UpLoadDeviceId(timeStamp, signature).compose(RxUtils.schedulersTransformer()).subscribe(r -> CheckResut(r), this::handleError));
    }

    public void suspendTask(RewardTipViewModel item) { change(model.SuspendTask(item.entity.get().getId()), item, "已暂停"); }

    public void openTask(RewardTipViewModel item) { change(model.OpenTask(item.entity.get().getId()), item, "已开启"); }

    public void rePublish(RewardTipViewModel item) { change(model.RePublishTask(item.entity.get().getId()), item, "已重新发布"); }

    public void rePublishGroup(RewardTipViewModel item) { rePublish(item); }

    public void delGroupRewardTask(RewardTipViewModel item) { delRewardTask(item); }

    public void delRewardTask(RewardTipViewModel item) {
        QuerySure sure = new QuerySure();
        sure.setTitle("确定删除此任务吗?");
        sure.setiSure(() -> change(model.DelRewardTask(item.entity.get().getId()), item, "已删除"));
        uiEvents.confirmEvent.setValue(sure);
    }

    /** Takes a reward off: what is left goes back as a refund. */
    public void cancelPublish(RewardTipViewModel item) { reFundTask(item); }

    /** A disbanded group goes; its child tasks stay as tasks of their own. */
    public void disbandGroup(RewardTipViewModel item) {
        QuerySure sure = new QuerySure();
        sure.setTitle("确定解散此任务组吗?");
        sure.setiSure(() -> change(model.DisbandGroup(item.entity.get().getId()), item, "已解散"));
        uiEvents.confirmEvent.setValue(sure);
    }

    /** A state change of one reward: the current tab and the counts are read again (a reward published again stays where it was). */
    private void change(io.reactivex.Observable<me.tx.newreward.entity.base.BaseObjectBean<me.tx.newreward.entity.CommonEntity>> call, RewardTipViewModel item, String done) {
        showDialog();
        addSubscribe(call.compose(RxUtils.schedulersTransformer()).subscribe(b -> {
            dismissDialog();
            if (!CheckResut(b)) return;
            ToastUtils.successShort(done);
            initRewardCount();
            reset(state - 1);
        }, this::handleError));
    }

    /** A child task of a group taken back before it runs: the same refund as a task of its own. */
    public void cancelGroupPublish(RewardTipViewModel item) { initReFundTask(item); }
}

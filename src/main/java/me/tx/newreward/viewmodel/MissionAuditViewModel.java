/*
 * Pages one reward's waiting submissions, ten per request, into pages, which the screen shows one
 * at a time. current is the shown page as reported through setCurrentItem, and setPage asks the
 * screen to move. A pass is confirmed and sent to the server; a reject opens the reason screen and
 * comes back through the messenger. Both end in done, which drops the page and moves to a
 * neighbour or closes the screen. setRewardId must run before loadData, and initMessager before a
 * rejection returns.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import java.util.List;

import me.tx.newreward.activity.ChatActivity;
import me.tx.newreward.activity.InputReasonCommonActivity;
import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.TaskMsgNotifyEntity;
import me.tx.newreward.entity.extend.QuerySure;
import me.tx.newreward.entity.reward.AuditTaskDetialEntity;
import me.tx.newreward.entity.reward.StepEntity;
import unnamed.AuditTaskViewModel;
import unnamed.BindingCommand;
import unnamed.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.StepItemViewModel;
import unnamed.ToastUtils;

/** One reward's submissions waiting for audit, a page each: pass, or reject with a reason. */
public class MissionAuditViewModel extends MyBaseViewModel<ReportModel> {
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableInt selectedTab = new ObservableInt();
    public final ObservableList<TaskMsgNotifyEntity> pages = new ObservableArrayList<>();
    public final UiEvents events = new UiEvents();
    /**
     * Apart from rewardId, which every request uses, and acceptId, which picks the page to open,
     * these are only stored by their setters.
     */
    private long rewardId, acceptId, acceptSubmitLogId;
    private int rewardTipPosition, rewardRecordPostion, entranceype, rewardRecordFindType, current, pageIndex;
    private String rewardRecordSearchContent;
    /**
     * loading blocks a second request while one is out. ended is set once a page comes back short,
     * and from then on stops every further load.
     */
    private boolean loading, ended;

    public class UiEvents {
        public final SingleLiveEvent<Integer> setPage = new SingleLiveEvent<>();
        public final SingleLiveEvent<QuerySure> showConfirm = new SingleLiveEvent<>();
    }

    public final BindingCommand prevCommand = new BindingCommand(() -> { if (current > 0) events.setPage.setValue(current - 1); });
    /**
     * Both commands only ask the screen to move; current changes when the screen reports back
     * through setCurrentItem.
     */
    public final BindingCommand nextCommand = new BindingCommand(() -> { if (current < pages.size() - 1) events.setPage.setValue(current + 1); });
    public final BindingCommand passCommand = new BindingCommand(() -> {
        // Guards an empty list or a stale index, e.g. after the last page was removed.
        if (current >= pages.size()) return;
        // The page is fixed now, so a later confirmation passes the submission that was shown when
        // the button was pressed.
        final TaskMsgNotifyEntity page = pages.get(current);
        QuerySure sure = new QuerySure();
        sure.setTitle("确定审核通过吗?");
        sure.setiSure(() -> pass(page));
        events.showConfirm.setValue(sure);
    });
    public final BindingCommand rejectCommand = new BindingCommand(() -> {
        if (current >= pages.size()) return;
        TaskMsgNotifyEntity page = pages.get(current);
        Bundle b = new Bundle();
        b.putInt("viewType", 9);
        b.putLong("acceptedID", page.getAcceptedId());
        b.putLong("taskId", rewardId);
        startActivity(InputReasonCommonActivity.class, b);
    });

    /** The title "联系他": a chat with the worker of the page shown. */
    public final BindingCommand contactCommand = new BindingCommand(() -> {
        if (current >= pages.size()) return;
        TaskMsgNotifyEntity page = pages.get(current);
        Bundle b = new Bundle();
        b.putLong("chatId", page.getPlayerId());
        b.putString("chatName", page.getTitle());
        startActivity(ChatActivity.class, b);
    });

    public MissionAuditViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
    }

    public void setRewardId(long v) { rewardId = v; }
    public void setRewardTipPosition(int v) { rewardTipPosition = v; }
    public void setAcceptId(long v) { acceptId = v; }
    public void setRewardRecordPostion(int v) { rewardRecordPostion = v; }
    public void setEntranceype(int v) { entranceype = v; }
    public void setAcceptSubmitLogId(long v) { acceptSubmitLogId = v; }
    public void setRewardRecordSearchContent(String v) { rewardRecordSearchContent = v; }
    public void setRewardRecordFindType(int v) { rewardRecordFindType = v; }

    public void setCurrentItem(int position) {
        current = position;
    }

    /** The next page of waiting submissions, appended; opens at the asked-for submission when it arrives. */
    public void loadData() {
        if (loading || ended) return;
        loading = true;
        // pageIndex starts at 0, so the first request asks for page 1.
        addSubscribe(model.GetAuditAccepts(rewardId, pageIndex + 1, 10).compose(RxUtils.schedulersTransformer()).subscribe(b -> {
            loading = false;
            if (!CheckResut(b)) return;
            pageIndex++;
            // A page with fewer than 10 entries, e.g. 7, marks the end; a full page lets the next
            // call ask for more.
            ended = b.getInnerData().size() < 10;
            for (TaskMsgNotifyEntity e : b.getInnerData()) {
                pages.add(e);
                // The wanted submission is opened in whichever page of results it arrives.
                if (e.getAcceptedId() == acceptId) events.setPage.setValue(pages.size() - 1);
            }
            if (pages.isEmpty()) ToastUtils.infoShort("没有待审核的提交");
        }, e -> { loading = false; handleError(e); }));
    }

    private void pass(TaskMsgNotifyEntity page) {
        showDialog();
        addSubscribe(model.CheckPassTask(page.getAcceptedId()).compose(RxUtils.schedulersTransformer()).subscribe(b -> {
            dismissDialog();
            if (!CheckResut(b)) return;
            ToastUtils.successShort("审核通过");
            Messenger.getDefault().send(page.getAcceptedId(), "MESSAGE_PASS_SUC");
            done(page);
        }, this::handleError));
    }

    private void done(TaskMsgNotifyEntity page) {
        pages.remove(page);
        // With pages left, the index is clamped: removing the last of 3 while on index 2 moves to
        // index 1.
        if (pages.isEmpty()) finish();
        else events.setPage.setValue(Math.min(current, pages.size() - 1));
    }

    /** A page's detail: the worker, and each step with the picture the worker uploaded for it. */
    public AuditTaskViewModel auditPage(TaskMsgNotifyEntity page) {
        AuditTaskViewModel vm = new AuditTaskViewModel(getApplication(), model);
        AuditTaskDetialEntity worker = new AuditTaskDetialEntity();
        worker.setUserId(page.getPlayerId());
        worker.setNickName(page.getTitle());
        vm.auditTaskEntity.set(worker);
        List<StepEntity> steps = page.getSteps();
        for (int i = 0; i < steps.size(); i++) {
            StepEntity s = steps.get(i);
            // Steps and uploaded pictures pair by position, and a step beyond the uploaded list
            // gets null. The step entities are changed in place.
            s.setCommitUrl(i < page.getContents().size() ? page.getContents().get(i) : null);
            vm.stepItems.add(new StepItemViewModel(vm, s));
        }
        return vm;
    }

    /** A rejection sent from the reason screen closes the page it was for. */
    public void initMessager() {
        // The message carries no id, so the page at current is taken as the one rejected.
        Messenger.getDefault().register(this, "MESSAGE_MISSIONAUDIT_FINISH", Integer.class, i -> { if (current < pages.size()) done(pages.get(current)); });
    }
}

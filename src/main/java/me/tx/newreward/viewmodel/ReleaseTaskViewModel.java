/*
 * Holds the publish form of one task in entity, which starts from fixed defaults. Each choice
 * command moves its field to the next value in its option array and notifies entity so the bound
 * views redraw. The steps arrive from the step screen through initMessager. The right toolbar text
 * runs check and then release, which ReleaseGroupViewModel overrides to choose another endpoint;
 * on success it broadcasts the new id under MESSAGE_RELEASE_SUC and closes.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.reward.ReleaseTaskEntity;
import me.tx.newreward.entity.reward.StepEntity;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.Messenger;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** The publish form of one task: its fields, the choices, its steps; the right text publishes it. */
public class ReleaseTaskViewModel extends ToolbarViewModel<ReportModel> {
    public static final int[] CATEGORIES = {1, 2, 3, 4, 5}, HOURS = {1, 3, 6, 12, 24, 48, 72}, DEVICES = {0, 1, 2}, LIMITS = {0, 1, 2}, USER_LIMITS = {1, 2, 3, 5, 10};
    public final ObservableField<ReleaseTaskEntity> entity = new ObservableField<>(newEntity());
    public final ObservableField<Boolean> isEditProjectName = new ObservableField<>(true);
    public final ObservableField<String> remarks = new ObservableField<>("");
    public final ObservableField<Boolean> isBailCategory = new ObservableField<>(false);
    public final ObservableField<Boolean> isEditBail = new ObservableField<>(false);
    public final ObservableField<Boolean> isEditRewardType = new ObservableField<>(true);
    public final ObservableList<StepEntity> steps = new ObservableArrayList<>();
    /**
     * The three category commands are one instance, so each of them advances the same field.
     */
    public final BindingCommand categoryLayoutCommand = pick(e -> e.setCategoryID(next(CATEGORIES, e.getCategoryID())));
    public final BindingCommand categorySelectCommand = categoryLayoutCommand;
    public final BindingCommand rewardCategoryCommand = categoryLayoutCommand;
    public final BindingCommand projectNameCommand = new BindingCommand(() -> isEditProjectName.set(true));
    public final BindingCommand submitTimeCommand = pick(e -> e.setSubmitTime(next(HOURS, e.getSubmitTime())));
    public final BindingCommand auditTimeCommand = pick(e -> e.setAuditTime(next(HOURS, e.getAuditTime())));
    /**
     * The deadline command is the submit-time command itself, so both change the submit time.
     */
    public final BindingCommand deadlineCommand = submitTimeCommand;
    public final BindingCommand deviceCommand = pick(e -> e.setDevice(next(DEVICES, e.getDevice())));
    public final BindingCommand limitsCommand = pick(e -> e.setLimits(next(LIMITS, e.getLimits())));
    public final BindingCommand userLimitCommand = pick(e -> e.setUserLimit(next(USER_LIMITS, e.getUserLimit())));

    interface Change { void on(ReleaseTaskEntity e); }

    public ReleaseTaskViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
        setTitleText("发布任务");
        setRightText("发布");
        setRightTextVisible(View.VISIBLE);
    }

    private static ReleaseTaskEntity newEntity() {
        ReleaseTaskEntity e = new ReleaseTaskEntity();
        // Each default is a member of its option array, so the first tap moves to the next value,
        // e.g. an audit time of 24 becomes 48.
        e.setCategoryID(1); e.setSubmitTime(1); e.setAuditTime(24); e.setUserLimit(1);
        return e;
    }

    private static int next(int[] options, int value) {
        // Returns the value after the match and wraps at the end, e.g. HOURS with 72 gives 1; a
        // value not in the array, such as 5 for HOURS, gives the first option.
        for (int i = 0; i < options.length; i++) if (options[i] == value) return options[(i + 1) % options.length];
        return options[0];
    }

    private BindingCommand pick(Change change) {
        return new BindingCommand((BindingAction) () -> {
            // entity still holds the same object after the change, so setting it would notify no
            // one; notifyChange makes the bound views read it again.
            change.on(entity.get());
            entity.notifyChange();
        });
    }

    /** The steps come back from the step screen. */
    public void initMessager() {
        // Each message replaces the whole list instead of appending, so only the latest set from
        // the step screen is kept.
        Messenger.getDefault().register(this, "MESSAGE_RELEASE_STEPS", java.util.ArrayList.class, l -> {
            steps.clear();
            for (Object o : l) steps.add((StepEntity) o);
        });
    }

    /** A re-publish of an earlier task keeps its id. */
    public void setRewardId(long rewardId) {
        entity.get().setRewardId(rewardId);
        // Only a new task, id 0, may change its reward type.
        isEditRewardType.set(rewardId == 0);
    }

    /**
     * Blank or unparsable text counts as 0, so the price and quota checks fail instead of
     * throwing.
     */
    static double number(String s) {
        try {
            return TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The form's checks; the first failing one is told, null when it may be published. */
    public String check() {
        ReleaseTaskEntity e = entity.get();
        if (TextUtils.isEmpty(e.getProjectName()) || e.getProjectName().trim().isEmpty()) return "请填写项目名称";
        if (TextUtils.isEmpty(e.getRewardTitle()) || e.getRewardTitle().trim().isEmpty()) return "请填写任务标题";
        // For example, 0.05 or an empty price fails.
        if (number(e.getMarketPrice()) < 0.1) return "单价不能低于0.1元";
        // The quota must be a whole number of at least 1: 2.5 fails on the remainder, and 0 fails
        // on the minimum.
        if (number(e.getRewardQuota()) < 1 || number(e.getRewardQuota()) % 1 != 0) return "任务数量至少1个";
        if (steps.isEmpty()) return "请添加任务步骤";
        return null;
    }

    /**
     * Subclasses override this to send the same entity and steps to another endpoint.
     */
    protected io.reactivex.Observable<me.tx.newreward.entity.base.BaseObjectBean<me.tx.newreward.entity.common.CommonLongEntity>> release(java.util.List<StepEntity> steps) {
        return model.ReleaseTask(entity.get(), steps);
    }

    @Override
    protected void onRightClick() {
        // The checks run before any request, so an invalid form never shows the loading dialog.
        String error = check();
        if (error != null) {
            ToastUtils.infoShort(error);
            return;
        }
        showDialog();
        addSubscribe(release(steps).compose(RxUtils.schedulersTransformer()).subscribe(b -> {
            dismissDialog();
            // A failed check leaves the form open, so it can be sent again.
            if (!CheckResut(b)) return;
            ToastUtils.successShort("发布成功");
            // RewardViewModel listens for this and reloads its counts and current tab.
            Messenger.getDefault().send(b.getInnerData().getId(), "MESSAGE_RELEASE_SUC");
            finish();
        }, this::handleError));
    }
}

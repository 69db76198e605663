/*
 * Edits the step list of a task being published. titleCommand adds a blank step, up to MAX_STEPS.
 * subtitleCommand checks the steps, sends them through Messenger under MESSAGE_RELEASE_STEPS,
 * where ReleaseTaskViewModel.initMessager replaces its own steps with them, and then closes the
 * screen.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.BR;
import me.tx.newreward.R;
import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.reward.StepEntity;
import unnamed.BindingCommand;
import unnamed.Messenger;
import unnamed.ReleaseStepItemViewModel;
import unnamed.ReportModel;
import unnamed.ToastUtils;

/** The steps of the task being published: add steps, then hand them to the publish form (MESSAGE_RELEASE_STEPS). */
public class ReleaseTaskStepViewModel extends ToolbarViewModel<ReportModel> {
    public static final int MAX_STEPS = 20;
    public final ObservableField<Integer> isGroup = new ObservableField<>(0);
    public final ObservableList<ReleaseStepItemViewModel> itemReleaseStepViewModels = new ObservableArrayList<>();
    public final ItemBinding<ReleaseStepItemViewModel> stepBinding = ItemBinding.of(BR.viewModel, R.layout.item_release_step);
    public final BindingCommand titleCommand = new BindingCommand(this::addStep);
    public final BindingCommand subtitleCommand = new BindingCommand(this::done);

    public ReleaseTaskStepViewModel(@NonNull Application application, ReportModel model) {
        super(application, model);
        setTitleText("任务步骤");
    }

    public void addStep() {
        if (itemReleaseStepViewModels.size() >= MAX_STEPS) {
            ToastUtils.infoShort("最多" + MAX_STEPS + "个步骤");
            return;
        }
        StepEntity e = new StepEntity();
        e.setStepType(1);
        itemReleaseStepViewModels.add(new ReleaseStepItemViewModel(this, e));
    }

    /** Every step needs its text, and one step at least must ask for a proof. */
    public void done() {
        ArrayList<StepEntity> steps = new ArrayList<>();
        boolean proof = false;
        for (ReleaseStepItemViewModel item : itemReleaseStepViewModels) {
            // The step number in the toast is one more than the steps already checked, e.g. a
            // blank third step reports 3; whitespace-only text also counts as blank.
            StepEntity e = item.step();
            if (TextUtils.isEmpty(e.getDataDontent()) || e.getDataDontent().trim().isEmpty()) {
                ToastUtils.infoShort("请填写第" + (steps.size() + 1) + "步的说明");
                return;
            }
            // One step with isCanCommit is enough; an empty step list therefore fails at the proof
            // check below.
            proof |= e.isCanCommit();
            steps.add(e);
        }
        if (!proof) {
            ToastUtils.infoShort("至少一个步骤需要提交截图");
            return;
        }
        // The list is sent as an ArrayList because the receiver registers for ArrayList.class; the
        // screen closes only after sending.
        Messenger.getDefault().send(steps, "MESSAGE_RELEASE_STEPS");
        finish();
    }
}

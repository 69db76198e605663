/*
 * List item for one task step, with observable flags for loading, committed, handled and enabled.
 * The flags start as false, false, false and true. hasEnable combines the step's own flags with
 * isHandled, and noHand shows an info toast and then fires a one-shot event for an observer.
 */
package unnamed;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.reward.StepEntity;

public class StepItemViewModel extends MultiItemViewModel<MyBaseViewModel> {
    public ObservableField<StepEntity> step = new ObservableField<>();

    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<Boolean> isCommitted = new ObservableField<>(false);
    public ObservableField<Boolean> isHandled = new ObservableField<>(false);
    public ObservableField<Boolean> isEnabled = new ObservableField<>(true);

    /**
     * Needs step to hold an entity, which only the two-argument constructor sets. Returns true if
     * the step already has a commit step or has been handled; otherwise it returns the entity's
     * canCommit value.
     */
    public boolean hasEnable() {
        StepEntity data = step.get();
        if (data.isHasCommitStep() || isHandled.get()) {
            return true;
        } else {
            return data.isCanCommit();
        }
    }

    public void noHand() {
        // The toast is posted to the main thread, so it appears after the event below has been
        // fired.
        ToastUtils.infoShort("请报名后再进行操作");
        actions.command.call();
    }

    public class Actions {
        /**
         * A SingleLiveEvent delivers each call to the observer once.
         */
        public SingleLiveEvent<Void> command = new SingleLiveEvent<>();
    }

    public Actions actions = new Actions();

    public StepItemViewModel(MyBaseViewModel viewModel, StepEntity data) {
        super(viewModel);
        // Copies the parent's enabled value once at construction; later changes to the parent do
        // not reach this item.
        isEnabled.set((Boolean) viewModel.enabled.get());
        this.step.set(data);
    }

    public StepItemViewModel(MyBaseViewModel viewModel) {
        super(viewModel);
    }
}

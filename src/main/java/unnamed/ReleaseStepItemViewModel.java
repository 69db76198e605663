/*
 * One step of a task being published: the step entity, the text being edited, and commands to
 * remove the step or switch it between a text step and a proof-upload step. Edits are held in
 * content and only written back into the entity when step is called.
 */
package unnamed;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.entity.reward.StepEntity;
import me.tx.newreward.viewmodel.ReleaseTaskStepViewModel;
import me.tx.newreward.viewmodel.TaskDetialViewModel;

/** One step of the task being published: its text; a proof step asks the worker for a picture. */
public class ReleaseStepItemViewModel extends ItemViewModel<ReleaseTaskStepViewModel> {
  public final ObservableField<StepEntity> entity = new ObservableField<>();
  /**
   * Holds the edited text separately from the entity until step copies it back.
   */
  public final ObservableField<String> content = new ObservableField<>("");
  /**
   * Removes this item from the parent's step list.
   */
  public final BindingCommand deleteCommand = new BindingCommand(() -> viewModel.itemReleaseStepViewModels.remove(this));
  public final BindingCommand proofCommand = new BindingCommand(() -> {
    // The flag is flipped first, and the type below is read from the new value: true gives
    // STEP_UPLOAD, false gives STEP_TEXT.
    entity.get().setCanCommit(!entity.get().isCanCommit());
    entity.get().setStepType(entity.get().isCanCommit() ? TaskDetialViewModel.STEP_UPLOAD : TaskDetialViewModel.STEP_TEXT);
  });

  public ReleaseStepItemViewModel(ReleaseTaskStepViewModel viewModel, StepEntity entity) {
    super(viewModel);
    this.entity.set(entity);
    // Seeds the editable text from the entity once, at construction.
    content.set(entity.getDataDontent());
  }

  /**
   * Writes the current text into the entity and returns that same entity, so callers receive the
   * item's own object rather than a copy.
   */
  public StepEntity step() {
    StepEntity e = entity.get();
    e.setDataDontent(content.get());
    return e;
  }
}

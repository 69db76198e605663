/*
 * Binds one task step row to a StepItemViewModel. setVariable with id 1, and changes of the
 * registered step and handled fields, set bits and request a rebind. executeBindings ignores which
 * bits were set and redraws text, picture and click handlers from the current step. The picture
 * depends on the step type, and taps are wired only for a StepViewModel.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.entity.reward.StepEntity;
import me.tx.newreward.viewmodel.TaskDetialViewModel;

/** One step of a task (item_task_step): its text, its picture (sample or uploaded), a tap runs the step's first action. */
public class TaskStepItemBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  public final TextView stepText;
  public final ImageView stepImage;
  private StepItemViewModel viewModel;
  /**
   * Bits: 0x1 is the step field and 0x2 the handled field, by local field id; 0x4 means the
   * variable was replaced or a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public TaskStepItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TaskStepItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2);
    stepText = (TextView) bindings[1];
    stepImage = (ImageView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    viewModel = (StepItemViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The bits are cleared without being read, so every pass redraws the whole row.
      mDirtyFlags = 0;
    }
    StepItemViewModel vm = viewModel;
    updateRegistration(0, vm == null ? null : vm.step);
    updateRegistration(1, vm == null ? null : vm.isHandled);
    StepEntity step = vm == null ? null : vm.step.get();
    // Without a step, the views keep whatever the previous bind left.
    if (step == null) return;
    int type = step.getStepType();
    // A handled step of type 3 shows a fixed re-upload prompt; every other case shows the step's
    // content.
    stepText.setText(type == 3 && Boolean.TRUE.equals(vm.isHandled.get()) ? "已上传,点击重新上传" : step.getDataDontent());
    // Type 3 uses the committed picture's URL, types 1 and 4 use no picture, and any other type
    // uses the URL that stepUrl derives from the content. A null result hides the image.
    Object picture = type == 3 ? step.getCommitUrl() : type == 1 || type == 4 ? null : TaskDetialViewModel.stepUrl(step.getDataDontent());
    ViewBindingAdapters.isVisible(stepImage, picture != null);
    if (picture != null) ImageLoader.Instance().loadImage(stepImage, picture);
    if (vm instanceof StepViewModel) getRoot().setOnClickListener(v -> ((StepViewModel) vm).firstAction.execute());
    // The long press returns true, consuming the event.
    if (vm instanceof StepViewModel) getRoot().setOnLongClickListener(v -> { ((StepViewModel) vm).secondAction.execute(); return true; });
  }
}

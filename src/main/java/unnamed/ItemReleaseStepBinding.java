/*
 * Binds one editable step row to a ReleaseStepItemViewModel. The text field writes each edit back
 * into vm.content and is refreshed from it; the check box shows the entity's isCanCommit value and
 * runs proofCommand; the delete text runs deleteCommand. dirtyFlags uses 0x1 when content changes,
 * 0x2 when a view model is set, and 0x4 for a full rebind. The text watcher is attached only on a
 * full rebind and reads the current viewModel field when it fires, so a later view model receives
 * edits without the watcher being reattached.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** A step row of the publish steps screen: its text (two-way), "needs a screenshot", delete. */
public class ItemReleaseStepBinding extends ViewDataBinding {
  public final EditText contentInput;
  public final CheckBox proofCheck;
  public final TextView deleteText;
  private ReleaseStepItemViewModel viewModel;
  private long dirtyFlags = -1L;

  public ItemReleaseStepBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemReleaseStepBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
    super(bindingComponent, root, 1);
    contentInput = (EditText) b[1];
    proofCheck = (CheckBox) b[2];
    deleteText = (TextView) b[3];
    // Clears the tag of each mapped view, which the binding library set during mapping; every
    // entry of b is cast to View.
    for (Object v : b) ((View) v).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    viewModel = (ReleaseStepItemViewModel) variable;
    synchronized (this) { dirtyFlags |= 0x2L; }
    // Announces variable 1 to property listeners before the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
    return true;
  }

  @Override
  public void invalidateAll() {
    // Assigns 0x4 instead of OR-ing it in, because the 0x7 mask in executeBindings refreshes every
    // view for any bit.
    synchronized (this) { dirtyFlags = 0x4L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return dirtyFlags != 0; }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0, a change of the whole content value, marks the row dirty; other field ids
    // are ignored.
    if (fieldId != 0) return false;
    synchronized (this) { dirtyFlags |= 0x1L; }
    return true;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) { flags = dirtyFlags; dirtyFlags = 0; }
    ReleaseStepItemViewModel vm = viewModel;
    if ((flags & 0x4L) != 0) TextBindingAdapter.setTextWatcher(contentInput, null, null, null, () -> {
      // Reads this.viewModel at the moment of the edit rather than vm, so edits go to whichever
      // view model is current.
      if (viewModel != null) viewModel.content.set(TextBindingAdapter.getTextString(contentInput));
    });
    // Re-registering on each pass follows the current view model's content, or drops the
    // registration when no view model is set.
    updateRegistration(0, vm == null ? null : vm.content);
    // Mask 0x7 covers every flag, so any pending change refreshes all four bound views together.
    if ((flags & 0x7L) != 0) {
      TextBindingAdapter.setText(contentInput, vm == null ? null : vm.content.get());
      // vm.entity must hold a value whenever a view model is set, because its isCanCommit is read
      // here.
      proofCheck.setChecked(vm != null && vm.entity.get().isCanCommit());
      ViewBindingAdapters.onClickCommand(proofCheck, vm == null ? null : vm.proofCommand, false);
      ViewBindingAdapters.onClickCommand(deleteText, vm == null ? null : vm.deleteCommand, false);
    }
  }
}

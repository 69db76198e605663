/*
 * Binds one row of an invitee's progress: the root view is itself the text view, filled from the
 * view model's text observable.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** item_spread_process (2131493271): one progress stage of an invitee. */
public class ProcessItemBinding extends ViewDataBinding {
  private final TextView stageText;
  private ProcessItemViewModel viewModel;
  private long dirtyFlags = -1L;

  public ProcessItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // One slot only, since the root is the single bound view.
    Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
    stageText = (TextView) bindings[0];
    stageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    viewModel = (ProcessItemViewModel) variable;
    // Bit 1 marks a new view model, bit 2 a full refresh and bit 0 a text change; executeBindings
    // ignores which one is set.
    synchronized (this) { dirtyFlags |= 0x2L; }
    requestRebind();
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x4L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return dirtyFlags != 0; }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only one field is observed, so every change maps to bit 0.
    synchronized (this) { dirtyFlags |= 0x1L; }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { dirtyFlags = 0; }
    updateRegistration(0, viewModel == null ? null : viewModel.text);
    // A null view model clears the text.
    TextBindingAdapter.setText(stageText, viewModel == null ? null : viewModel.text.get());
  }
}

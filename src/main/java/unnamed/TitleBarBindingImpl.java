/*
 * Binds a ToolbarViewModel to two views. Setting the view model, or a change to its titleText
 * observable, marks the binding dirty and asks for a rebind. executeBindings then copies the title
 * text and passes backCommand to RefreshBindings.onClick for the back view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import me.tx.newreward.base.ToolbarViewModel;

/** title_bar: slot 1 the back icon (backCommand), slot 2 the title (titleText). */
public class TitleBarBindingImpl extends TitleBarBinding {
  private final View backView;
  private final TextView titleView;
  /**
   * Bit 0x1 means titleText changed, 0x2 means the view model was replaced and 0x4 means a full
   * invalidation. Starting at -1 keeps hasPendingBindings true until the first bind.
   */
  private long dirtyFlags = -1L;

  public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    ((View) bindings[0]).setTag(null);
    backView = (View) bindings[1];
    titleView = (TextView) bindings[2];
    backView.setTag(null); titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(ToolbarViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x2L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    setViewModel((ToolbarViewModel) variable);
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
    if (fieldId != 0) return false;
    synchronized (this) { dirtyFlags |= 0x1L; }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { dirtyFlags = 0; }
    ToolbarViewModel<?> vm = viewModel;
    // Slot 0 is registered again on every bind, so the listener moves to the current view model's
    // titleText, or is dropped when there is none. That keeps onFieldChange tied to the right
    // observable.
    updateRegistration(0, vm == null ? null : vm.titleText);
    titleView.setText(vm == null ? null : vm.titleText.get());
    RefreshBindings.onClick(backView, vm == null ? null : vm.backCommand);
  }
}

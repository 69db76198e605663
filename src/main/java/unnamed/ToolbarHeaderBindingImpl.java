/*
 * Binds a ToolbarViewModel to a header whose seven views are handed to the superclass. The title
 * TextView shows titleText, and the left icon gets backCommand through RefreshBindings.onClick.
 * Each executeBindings pass clears the flags and binds both views again, whichever bit was set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import me.tx.newreward.base.ToolbarViewModel;

/** bar_toolbar_header (0x7f0c009e): the title from titleText, the left icon runs backCommand. */
public class ToolbarHeaderBindingImpl extends ToolbarHeaderBinding {
  private long dirtyFlags = -1L;

  public ToolbarHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills seven slots, which the next constructor casts in order, slot 0 to slot 6,
    // to the superclass's view fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private ToolbarHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (Toolbar) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2],
        (LinearLayout) bindings[3], (RelativeLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
    // Every mapped view has its tag cleared. The root tag set next is what links the root view
    // back to this binding.
    for (Object v : bindings) ((View) v).setTag(null);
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
    // Any field id other than 0 returns false. Otherwise bit 0x1 records a titleText change for
    // the next pass.
    if (fieldId != 0) return false;
    synchronized (this) { dirtyFlags |= 0x1L; }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { dirtyFlags = 0; }
    ToolbarViewModel<?> vm = viewModel;
    updateRegistration(0, vm == null ? null : vm.titleText);
    titleText.setText(vm == null ? null : vm.titleText.get());
    RefreshBindings.onClick(leftIcon, vm == null ? null : vm.backCommand);
  }
}

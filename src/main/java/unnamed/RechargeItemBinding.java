/*
 * Binds one recharge amount cell: its text, its picked look and its tap. A single observed field,
 * the item's selected flag, drives the picked look, while the tap listener is rebound only when a
 * new item is set or the binding is fully invalidated. Dirty bits are 0x1 for the flag, 0x2 for
 * the item and 0x4 for a full pass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** recharge_item: one amount of the recharge grid (slot 0), marked while picked; a tap picks it. */
public class RechargeItemBinding extends ViewDataBinding {
  public final TextView moneyText;
  protected RechargeItemViewModel viewModel;
  /**
   * The start value is replaced by the constructor's invalidateAll, which sets 0x4.
   */
  private long mDirtyFlags = -1;

  public RechargeItemBinding(DataBindingComponent bindingComponent, View root) {
    // One slot, the root TextView, and no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private RechargeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    moneyText = (TextView) bindings[0];
    moneyText.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    viewModel = (RechargeItemViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any field id on local field 0, the selected flag, counts as a change.
    if (localFieldId != 0) return false;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final RechargeItemViewModel item = viewModel;
    // Registering the flag each pass means toggling it on the current item schedules a rebind, and
    // a new item moves observation to its flag.
    updateRegistration(0, item == null ? null : item.selected);
    // Text, selection and background are reapplied on every pass whatever the bits, so a flag
    // toggle alone updates them: selected gives background 0xFFFFE0D9, not selected 0xFFF5F5F5.
    moneyText.setText(item == null ? null : item.money + "元");
    moneyText.setSelected(item != null && item.selected.get());
    moneyText.setBackgroundColor(item != null && item.selected.get() ? 0xFFFFE0D9 : 0xFFF5F5F5);
    // The listener captures the item current at this pass; with no item, taps are cleared.
    if ((dirtyFlags & 0x6L) != 0) moneyText.setOnClickListener(item == null ? null : v -> item.clickCommand.execute());
  }
}

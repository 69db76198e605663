/*
 * Binds a message-screen row (title, content, badge and a whole-row click) to a RowItemViewModel.
 * The model's three observable fields are observed as local fields 0 to 2, so a change in one sets
 * bit 0x1, 0x2 or 0x4. A new model sets 0x8 and invalidateAll sets 0x10. Any set bit schedules a
 * rebind, and executeBindings then rewrites all four views from the current model, whichever bit
 * was set.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The row layouts of the message screens (conversations, blacklist, search, notifications, punishments). */
public class RowItemBinding extends ViewDataBinding {
  public final TextView titleText;
  public final TextView contentText;
  public final TextView badgeText;
  protected RowItemViewModel<?> viewModel;
  /**
   * Bit flags of what changed since the last binding pass; the constructor's invalidateAll
   * replaces this starting value with 0x10.
   */
  private long dirtyFlags = -1L;

  public RowItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private RowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3);
    ((View) bindings[0]).setTag(null);
    titleText = (TextView) bindings[1];
    contentText = (TextView) bindings[2];
    badgeText = (TextView) bindings[3];
    titleText.setTag(null); contentText.setTag(null); badgeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(RowItemViewModel<?> viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x8L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    setViewModel((RowItemViewModel<?>) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { dirtyFlags = 0x10L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return dirtyFlags != 0; }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != 0) return false;
    // The shift maps title, content and badge (local ids 0, 1, 2) to 0x1, 0x2 and 0x4.
    synchronized (this) { dirtyFlags |= 1L << localFieldId; }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { dirtyFlags = 0; }
    RowItemViewModel<?> vm = viewModel;
    // Registering again on each pass moves observation to the current model's fields, or drops it
    // when the model is null.
    updateRegistration(0, vm == null ? null : vm.title);
    updateRegistration(1, vm == null ? null : vm.content);
    updateRegistration(2, vm == null ? null : vm.badge);
    String badge = vm == null ? null : vm.badge.get();
    titleText.setText(vm == null ? null : vm.title.get());
    contentText.setText(vm == null ? null : vm.content.get());
    badgeText.setText(badge);
    // An empty or null badge hides the view, including the null that comes from a missing model.
    badgeText.setVisibility(TextUtils.isEmpty(badge) ? View.GONE : View.VISIBLE);
    RefreshBindings.onClick(getRoot(), vm == null ? null : vm.itemClick);
  }
}

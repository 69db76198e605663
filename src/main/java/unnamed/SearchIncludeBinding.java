/*
 * Shows ShopViewModel's titleText field in the bar's title view and keeps it in step. The field is
 * observed as local field 0, so a change sets bit 0x1; a new model sets 0x2 and invalidateAll sets
 * 0x4. Any set bit triggers executeBindings, which observes the current model's field again and
 * copies its value into the view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.ShopViewModel;

/** The bar_shop include of the shop page: the bar's title, bound to a ShopViewModel. */
public class SearchIncludeBinding extends ViewDataBinding {
  public final TextView titleText;
  protected ShopViewModel viewModel;
  /**
   * The constructor's invalidateAll replaces this starting value with 0x4.
   */
  private long dirtyFlags = -1L;

  public SearchIncludeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private SearchIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    titleText = (TextView) bindings[1];
    titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable ShopViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x2L; }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 != variableId) return false;
    setViewModel((ShopViewModel) variable);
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
    // Only one field is observed, so the bit is fixed rather than shifted by localFieldId.
    synchronized (this) { dirtyFlags |= 0x1L; }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { dirtyFlags = 0; }
    ShopViewModel vm = viewModel;
    updateRegistration(0, vm == null ? null : vm.titleText);
    // A null model clears the title.
    titleText.setText(vm == null ? null : vm.titleText.get());
  }
}

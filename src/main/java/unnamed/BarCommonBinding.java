/*
 * Binds the transparent common bar to a ToolbarViewModel: the title, the right text, the
 * visibility of the text and of the menu icon, and three click targets. Four observables are
 * watched as local fields 0–3, setting bits 0x1 to 0x8. setViewModel also sets 0x8 and
 * invalidateAll sets 0x10. The flag values only signal that a pass is due; executeBindings clears
 * them and rebinds everything.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.base.ToolbarViewModel;

/** The bar_common_transparent include: back, title, right text and a menu view, bound to a ToolbarViewModel. */
public class BarCommonBinding extends ViewDataBinding {
  public final Toolbar toolbar;
  public final ImageView backImage;
  public final TextView titleText;
  public final TextView rightText;
  public final ImageView menuView;
  protected ToolbarViewModel viewModel;
  private long dirtyFlags = -1L;

  public BarCommonBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the toolbar at 0, then the back icon, title, right text and menu icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private BarCommonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observables registered in executeBindings.
    super(bindingComponent, root, 4);
    toolbar = (Toolbar) bindings[0];
    backImage = (ImageView) bindings[1];
    titleText = (TextView) bindings[2];
    rightText = (TextView) bindings[3];
    menuView = (ImageView) bindings[4];
    toolbar.setTag(null); backImage.setTag(null); titleText.setTag(null); rightText.setTag(null); menuView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable ToolbarViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { dirtyFlags |= 0x8L; }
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
    // For example, rightText (local field 1) changing sets bit 0x2.
    synchronized (this) { dirtyFlags |= 1L << localFieldId; }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { dirtyFlags = 0; }
    ToolbarViewModel vm = viewModel;
    updateRegistration(0, vm == null ? null : vm.titleText);
    updateRegistration(1, vm == null ? null : vm.rightText);
    updateRegistration(2, vm == null ? null : vm.rightIconVisibleObservable);
    updateRegistration(3, vm == null ? null : vm.rightTextVisibleObservable);
    // The casts assume the observable fields hold Strings.
    titleText.setText(vm == null ? null : (String) vm.titleText.get());
    rightText.setText(vm == null ? null : (String) vm.rightText.get());
    // These observables hold View visibility values; with no model, both views are GONE.
    rightText.setVisibility(vm == null ? View.GONE : vm.rightTextVisibleObservable.get());
    menuView.setVisibility(vm == null ? View.GONE : vm.rightIconVisibleObservable.get());
    RefreshBindings.onClick(backImage, vm == null ? null : vm.backCommand);
    RefreshBindings.onClick(rightText, vm == null ? null : vm.rightTextOnClickCommand);
    // The menu icon runs the same command as the right text, so tapping either gives one action.
    RefreshBindings.onClick(menuView, vm == null ? null : vm.rightTextOnClickCommand);
  }
}

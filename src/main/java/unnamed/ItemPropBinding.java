/*
 * Binds one prop row, or one of the empty notes that share this binding, to a ContainerViewModel.
 * The view model's observable c is registered as local field 0, and onFieldChange returns true for
 * it, so a change to the held PropEntity causes a rebind. Each text view is checked for null
 * before use, so a layout that lacks one of them still binds.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.entity.prop.PropEntity;

/** Binding of the prop rows (item_prop_canused, _used, _expire) and the empty notes (item_prop_empty, _invaild_empty). */
public class ItemPropBinding extends ViewDataBinding {
  private final TextView nameText, stateText, actionText;
  @Nullable protected ContainerViewModel viewModel;

  public ItemPropBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    // One local field slot, which vm.c fills in executeBindings.
    super(bindingComponent, root, 1);
    Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
    this.nameText = (TextView) bindings[1];
    this.stateText = (TextView) bindings[2];
    this.actionText = (TextView) bindings[3];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    this.viewModel = (ContainerViewModel) variable;
    requestRebind();
    return true;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return viewModel != null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change to the registered field asks for a rebind.
    return true;
  }

  @Override
  protected void executeBindings() {
    ContainerViewModel vm = viewModel;
    if (vm == null) return;
    // Registers vm.c as field 0 and replaces any earlier registration, so the row follows the
    // current view model's observable.
    updateRegistration(0, vm.c);
    PropEntity p = vm.c.get();
    if (p != null && nameText != null) nameText.setText(p.getPropName());
    // Item type "EXPIRE" is checked before the use state. Otherwise isUse 1 shows in-use until the
    // end time, 2 shows used, and any other value shows the validity in days; for example,
    // useInterval 7 gives the validity label followed by 7天.
    if (p != null && stateText != null) stateText.setText("EXPIRE".equals(vm.getItemType()) ? "已过期 " + ResourceUtils.getString(p.getUseEndTime())
        : p.getIsUse() == 1 ? "使用中 至" + ResourceUtils.getString(p.getUseEndTime()) : p.getIsUse() == 2 ? "已使用" : "有效期" + p.getUseInterval() + "天");
    if (actionText != null) {
      // The action button shows only for an unused prop (isUse 0) and is gone when the prop is
      // null.
      actionText.setVisibility(p != null && p.getIsUse() == 0 ? View.VISIBLE : View.GONE);
      actionText.setOnClickListener(v -> vm.useCommand.execute());
    }
  }
}

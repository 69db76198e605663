/*
 * Binds one envelope row of the red hall to a RedHallItemViewModel: sender, wish and amount, with
 * the open button wired to openCommand. The view model's entity is registered as local field 0, so
 * a change to it marks the binding dirty and rebinds; a null entity clears the three texts.
 * mDirtyFlags holds pending work under the binding's lock, with bit 0x2 for a full rebind and bit
 * 0x1 for a field change.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Locale;

import me.tx.newreward.entity.redEnvelopes.RewardRedTipEntity;

/** Binding of item_red_hall: one envelope of the red hall (sender, wish, open button). */
public class ItemRedHallBinding extends ViewDataBinding {
  private final TextView nickText, tipsText, moneyText;
  private final View openView;
  @Nullable protected RedHallItemViewModel viewModel;
  /**
   * Starts at 0x2, so the first pass counts as a full rebind.
   */
  private long mDirtyFlags = 0x2L;

  public ItemRedHallBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    // One local field slot, which vm.entity fills in executeBindings.
    super(bindingComponent, root, 1);
    Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
    this.nickText = (TextView) bindings[1];
    this.tipsText = (TextView) bindings[2];
    this.moneyText = (TextView) bindings[3];
    this.openView = (View) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x2L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    this.viewModel = (RedHallItemViewModel) variable;
    invalidateAll();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change to the registered entity sets bit 0x1 and asks for a rebind.
    synchronized (this) { mDirtyFlags |= 0x1L; }
    return true;
  }

  @Override
  protected void executeBindings() {
    // All flags are cleared before the views update, so a change that arrives during the update
    // queues a fresh rebind.
    synchronized (this) { mDirtyFlags = 0; }
    RedHallItemViewModel vm = viewModel;
    if (vm == null) return;
    // Registration happens on every pass, so the row follows the entity of whichever view model is
    // current.
    updateRegistration(0, vm.entity);
    RewardRedTipEntity e = vm.entity.get();
    nickText.setText(e == null ? null : e.getNickName());
    tipsText.setText(e == null ? null : e.getTips());
    // An amount of 8 shows as "8.00元".
    moneyText.setText(e == null ? null : String.format(Locale.US, "%.2f元", e.getMoney()));
    openView.setOnClickListener(v -> vm.openCommand.execute());
  }
}

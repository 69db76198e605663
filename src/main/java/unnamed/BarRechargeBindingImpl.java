/*
 * Binds bar_recharge to a RechargeViewModel: the title follows the view model's observable
 * titleText, and the back icon runs backCommand. A title change arrives through onFieldChange as
 * bit 0x1, a new view model as 0x2 and a full invalidation as 0x4. executeBindings consumes the
 * bits, re-registers the title field on every pass and rebuilds the back listener only on the
 * upper two bits.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.RechargeViewModel;

/** bar_recharge: slot 0 root, 1 back icon (backCommand), 2 title (titleText), 3 recharge-type group (buttons tagged with the type). */
public class BarRechargeBindingImpl extends BarRechargeBinding {
  private final ImageView backView;
  private final TextView titleView;
  /**
   * Starts with all bits set; the constructor's invalidateAll narrows this to 0x4.
   */
  private long mDirtyFlags = -1;

  public BarRechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private BarRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RadioGroup) bindings[3]);
    ((View) bindings[0]).setTag(null);
    backView = (ImageView) bindings[1];
    backView.setTag(null);
    titleView = (TextView) bindings[2];
    titleView.setTag(null);
    radioGroup.setTag(null);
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
    setViewModel((RechargeViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(@Nullable RechargeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the title field, is registered, so any other slot reports no change.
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
    final RechargeViewModel viewModel = this.viewModel;
    ObservableField<String> title = viewModel == null ? null : viewModel.titleText;
    // The title is registered and re-read on every pass whatever bits are set, so a changed
    // titleText is shown on the next pass.
    updateRegistration(0, title);
    titleView.setText(title == null ? null : title.get());
    // A title change alone (flags 0x1) fails the 0x6 mask and keeps the old listener. The lambda
    // captures the local copy, so it keeps calling the view model bound at that pass.
    if ((dirtyFlags & 0x6L) != 0) backView.setOnClickListener(viewModel == null ? null : v -> viewModel.backCommand.execute());
  }
}

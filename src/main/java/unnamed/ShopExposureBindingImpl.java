/*
 * Keeps the exposure form in step with ShopExposureFrameViewModel. surplusText is shown read-only,
 * exposureNum and exposurePrice are bound both ways to the two edit texts, and confirm runs
 * confirmCommand. The three fields are local fields 0 to 2 (bits 0x1, 0x2, 0x4); a new model sets
 * 0x8 and invalidateAll sets 0x10. Each view is rewritten only when its own field, the model or a
 * full refresh is marked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tx.newreward.viewmodel.frament.shop.ShopExposureFrameViewModel;

/** activity_exposure_save: surplus text, exposure count and price fields (two-way), confirm. */
public class ShopExposureBindingImpl extends ShopExposureBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView surplusText;
  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ShopExposureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ShopExposureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (EditText) bindings[2], (EditText) bindings[3], (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.surplusText = (TextView) bindings[1];
    this.surplusText.setTag(null);
    this.firstEditText.setTag(null);
    this.secondEditText.setTag(null);
    this.confirmText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
    if (1 == variableId) {
      setViewModel((ShopExposureFrameViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ShopExposureFrameViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids outside 0 to 2, or a fieldId other than 0, are ignored and leave no pending binding.
    if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) return false;
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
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
    ShopExposureFrameViewModel viewModel = this.viewModel;
    ObservableField<String> surplus = null, num = null, price = null;
    BindingCommand confirmCommand = null;
    if (viewModel != null) {
      surplus = viewModel.surplusText;
      num = viewModel.exposureNum;
      price = viewModel.exposurePrice;
      confirmCommand = viewModel.confirmCommand;
    }
    // Mask 0x19 covers the surplus field, a new model or a full refresh, so a typed price (0x4)
    // skips this block.
    if ((dirtyFlags & 0x19L) != 0) {
      updateRegistration(0, surplus);
      TextViewBindingAdapter.setText(surplusText, surplus == null ? null : surplus.get());
    }
    // Likewise 0x1a covers the count field here, and 0x1c below covers the price field.
    if ((dirtyFlags & 0x1aL) != 0) {
      updateRegistration(1, num);
      TextViewBindingAdapter.setText(firstEditText, num == null ? null : num.get());
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      updateRegistration(2, price);
      TextViewBindingAdapter.setText(secondEditText, price == null ? null : price.get());
    }
    if ((dirtyFlags & 0x18L) != 0) {
      final ObservableField<String> n = num, p = price;
      // The watcher writes the text into the field captured on this pass. That change marks bit
      // 0x2, and the rebind's setText finds matching text and leaves the input alone.
      // setTextWatcher replaces the watcher from the previous pass, so an old model stops
      // receiving text.
      TextViewBindingAdapter.setTextWatcher(firstEditText, null, null, null, () -> { if (n != null) n.set(firstEditText.getText().toString()); });
      TextViewBindingAdapter.setTextWatcher(secondEditText, null, null, null, () -> { if (p != null) p.set(secondEditText.getText().toString()); });
      final BindingCommand c = confirmCommand;
      // A null command removes the click listener.
      confirmText.setOnClickListener(c == null ? null : v -> c.execute());
    }
  }
}

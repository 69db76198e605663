/*
 * Keeps the password screen's three text inputs and SettingPasswordViewModel's three string fields
 * in step in both directions. Each input carries a FieldTextWatcher that looks up its field at
 * change time, so watchers added once in the constructor follow whichever model is current. The
 * other way, the fields are observed as local fields 0 to 2 (bits 0x1, 0x2, 0x4), a new model sets
 * 0x8 and invalidateAll sets 0x10. Every pass copies all three fields back into the inputs, while
 * only a new model or a full refresh rewires the bar, the eye icons and submit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.SettingPasswordViewModel;

/** Binds activity_setting_password: title bar, two-way password/confirm/promo code, eyes and submit. */
public class SettingPasswordBindingImpl extends SettingPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The bar include is nested in the app bar (index 1), not in the root, and takes slot 2.
    sIncludes.setIncludes(1, new String[] {"bar_common_white"}, new int[] {2}, new int[] {2131493018});
    sViewsWithIds = new SparseIntArray();
    // These views are found by id rather than by binding tag and placed in slots 3 to 9 for the
    // superclass.
    sViewsWithIds.put(R.id.old_password_input, 3);
    sViewsWithIds.put(R.id.new_password_input, 4);
    sViewsWithIds.put(R.id.confirm_password_input, 5);
    sViewsWithIds.put(R.id.content_layout, 6);
    sViewsWithIds.put(R.id.eye_old_image, 7);
    sViewsWithIds.put(R.id.submit_text, 8);
    sViewsWithIds.put(R.id.eye_new_image, 9);
  }

  public SettingPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SettingPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (AppBarLayout) bindings[1], (BarCommonWhiteBinding) bindings[2],
        (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (ConstraintLayout) bindings[6],
        (ImageView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.appBar.setTag(null);
    // The supplier returns null while no model is set.
    this.oldPasswordInput.addTextChangedListener(new FieldTextWatcher(() -> viewModel == null ? null : viewModel.password));
    this.newPasswordInput.addTextChangedListener(new FieldTextWatcher(() -> viewModel == null ? null : viewModel.promoCode));
    this.confirmPasswordInput.addTextChangedListener(new FieldTextWatcher(() -> viewModel == null ? null : viewModel.confirmPassword));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    // The included bar is invalidated as well, so a full refresh reaches it.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return titleBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setViewModel((SettingPasswordViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SettingPasswordViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Any property change of an observed field marks it; for example, confirmPassword (local id
      // 2) sets 0x4.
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
    final SettingPasswordViewModel viewModel = this.viewModel;
    updateRegistration(0, viewModel == null ? null : viewModel.password);
    updateRegistration(1, viewModel == null ? null : viewModel.promoCode);
    updateRegistration(2, viewModel == null ? null : viewModel.confirmPassword);
    // TextViewBindingAdapter.setText leaves an input alone when its text already matches, so text
    // typed by the user and written back through the watcher does not loop back into the view.
    TextViewBindingAdapter.setText(this.oldPasswordInput, viewModel == null ? null : viewModel.password.get());
    TextViewBindingAdapter.setText(this.newPasswordInput, viewModel == null ? null : viewModel.promoCode.get());
    TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModel == null ? null : viewModel.confirmPassword.get());
    // Mask 0x18 covers a new model or a full refresh.
    if ((dirtyFlags & 0x18L) != 0) {
      this.titleBar.setViewModel(viewModel);
      this.eyeOldImage.setOnClickListener(viewModel == null ? null : v -> viewModel.oldEyeCommand.execute());
      this.eyeNewImage.setOnClickListener(viewModel == null ? null : v -> viewModel.newEyeCommand.execute());
      // With a null model these click listeners are removed.
      this.submitText.setOnClickListener(viewModel == null ? null : v -> viewModel.submitCommand.execute());
    }
    executeBindingsOn(titleBar);
  }
}

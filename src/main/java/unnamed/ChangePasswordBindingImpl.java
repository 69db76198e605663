/*
 * Binds change_password to a ChangePasswordViewModel in both directions. Each password field's
 * observable is written into its EditText during a pass, and typing goes back through a
 * FieldTextWatcher given a supplier of the current view model's field. Slots 0 to 2 watch the old,
 * new and confirm password fields (bits 0x1, 0x2, 0x4); setViewModel sets 0x8 and invalidateAll
 * 0x10. The title, the included toolbar's view model and the click listeners for the two clear
 * icons, submit and back are rebound only on those last two bits. Every pass ends by running the
 * toolbar's pending bindings.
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
import me.tx.newreward.ui.ShadowContainer;
import me.tx.newreward.viewmodel.ChangePasswordViewModel;

/** Binds change_password: title bar, two-way old/new/confirm passwords, clear icons, submit and back. */
public class ChangePasswordBindingImpl extends ChangePasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  static {
    // Fourteen slots; the bar_common_white include sits under slot 1 and its binding fills slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, new String[] {"bar_common_white"}, new int[] {2}, new int[] {2131493018});
    // Maps each layout id to a slot so that mapBindings finds views without binding expressions.
    // Slots 3 to 12 follow the order of the superclass constructor arguments.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.shadow_container, 4);
    sViewsWithIds.put(R.id.old_password_edit, 5);
    sViewsWithIds.put(R.id.new_password_edit, 6);
    sViewsWithIds.put(R.id.new_password_clear, 7);
    sViewsWithIds.put(R.id.confirm_password_edit, 8);
    sViewsWithIds.put(R.id.confirm_password_clear, 9);
    sViewsWithIds.put(R.id.content_layout, 10);
    sViewsWithIds.put(R.id.submit_text, 11);
    sViewsWithIds.put(R.id.back_icon, 12);
  }

  public ChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (AppBarLayout) bindings[1], (BarCommonWhiteBinding) bindings[2],
        (TextView) bindings[3], (ShadowContainer) bindings[4], (EditText) bindings[5], (EditText) bindings[6],
        (ImageView) bindings[7], (EditText) bindings[8], (ImageView) bindings[9], (ConstraintLayout) bindings[10],
        (TextView) bindings[11], (ImageView) bindings[12]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.appBar.setTag(null);
    // The supplier is evaluated when the watcher calls it, so it yields the field of whichever
    // view model is set then, or null if none is set.
    this.oldPasswordEdit.addTextChangedListener(new FieldTextWatcher(() -> viewModel == null ? null : viewModel.oldPassword));
    this.newPasswordEdit.addTextChangedListener(new FieldTextWatcher(() -> viewModel == null ? null : viewModel.newPassword));
    this.confirmPasswordEdit.addTextChangedListener(new FieldTextWatcher(() -> viewModel == null ? null : viewModel.confirmPassword));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return toolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setViewModel((ChangePasswordViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ChangePasswordViewModel viewModel) {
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
      // One bit per slot: slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4.
      mDirtyFlags |= 1L << localFieldId;
    }
    // Returns true for any slot, so every change to a registered password field schedules a
    // rebind.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ChangePasswordViewModel viewModel = this.viewModel;
    updateRegistration(0, viewModel == null ? null : viewModel.oldPassword);
    updateRegistration(1, viewModel == null ? null : viewModel.newPassword);
    updateRegistration(2, viewModel == null ? null : viewModel.confirmPassword);
    // Written on every pass whatever bits are set. TextViewBindingAdapter.setText returns early
    // when the text is unchanged, so a value that was just typed and comes back from the view
    // model does not reset the field.
    TextViewBindingAdapter.setText(this.oldPasswordEdit, viewModel == null ? null : viewModel.oldPassword.get());
    TextViewBindingAdapter.setText(this.newPasswordEdit, viewModel == null ? null : viewModel.newPassword.get());
    TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModel == null ? null : viewModel.confirmPassword.get());
    // 0x18 is bits 0x8 and 0x10, a new view model or a full invalidation. A password change alone
    // skips this block.
    if ((dirtyFlags & 0x18L) != 0) {
      this.toolbar.setViewModel(viewModel);
      // titleText is read here but not registered, so a later change to it shows only after the
      // next setViewModel or invalidateAll.
      TextViewBindingAdapter.setText(this.titleText, viewModel == null ? null : viewModel.titleText.get());
      this.newPasswordClear.setOnClickListener(viewModel == null ? null : v -> viewModel.newPasswordClearCommand.execute());
      this.confirmPasswordClear.setOnClickListener(viewModel == null ? null : v -> viewModel.confirmPasswordClearCommand.execute());
      this.submitText.setOnClickListener(viewModel == null ? null : v -> viewModel.submitCommand.execute());
      this.backIcon.setOnClickListener(viewModel == null ? null : v -> viewModel.backCommand.execute());
    }
    // Runs after the toolbar received its view model above, so it reflects that view model within
    // this pass.
    executeBindingsOn(toolbar);
  }
}

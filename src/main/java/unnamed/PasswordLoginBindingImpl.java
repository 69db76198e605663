/*
 * Connects the password_login layout to a PasswordFragmentViewModel. Typed text flows into the
 * view model's account and password fields through watchers, and executeBindings pushes those
 * fields back into the inputs. The agreement box reports to onXyAgree. A long of dirty bits ties
 * the steps together: bits 0 and 1 mark field changes, bit 2 a new view model and bit 3 a full
 * refresh. Only bits 2 or 3 reset the check state and click listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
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

import me.tx.newreward.R;
import me.tx.newreward.ui.ShadowContainer;
import me.tx.newreward.viewmodel.frament.login.PasswordFragmentViewModel;

/** Binds password_login: two-way account/password, agreement box, eye and login button. */
public class PasswordLoginBindingImpl extends PasswordLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots in the array that mapBindings fills; the constructor's casts rely on
   * these slot numbers, so a change here needs a matching change there.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.account_input, 1);
    sViewsWithIds.put(R.id.agree_check_box, 2);
    sViewsWithIds.put(R.id.shadow_container, 3);
    sViewsWithIds.put(R.id.input_container, 4);
    sViewsWithIds.put(R.id.clear_icon, 5);
    sViewsWithIds.put(R.id.bottom_container, 6);
    sViewsWithIds.put(R.id.forgot_label, 7);
    sViewsWithIds.put(R.id.password_input, 8);
    sViewsWithIds.put(R.id.login_label, 9);
    sViewsWithIds.put(R.id.register_label, 10);
  }

  public PasswordLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root at 0 and the ten id-mapped views at 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (EditText) bindings[1], (CheckBox) bindings[2],
        (ShadowContainer) bindings[3], (ConstraintLayout) bindings[4], (ImageView) bindings[5],
        (LinearLayout) bindings[6], (TextView) bindings[7], (EditText) bindings[8],
        (TextView) bindings[9], (TextView) bindings[10]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The supplier reads the viewModel field on every change, so edits reach whichever view model
    // is set at that moment and go nowhere while none is set.
    this.accountInput.addTextChangedListener(new FieldTextWatcher(() -> viewModel == null ? null : viewModel.account));
    this.passwordInput.addTextChangedListener(new FieldTextWatcher(() -> viewModel == null ? null : viewModel.password));
    this.agreeCheckBox.setOnCheckedChangeListener((b, checked) -> {
      if (viewModel != null) viewModel.onXyAgree(checked);
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 3 alone; it falls inside the 0xc mask in executeBindings, so a full refresh also
      // rewires the listeners and the check state.
      mDirtyFlags = 0x8L;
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
      setViewModel((PasswordFragmentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PasswordFragmentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Id 1 is the same variable id that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // localFieldId is 0 for account and 1 for password, as registered in executeBindings; these
      // bits only lead to the texts being set again.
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
    final PasswordFragmentViewModel viewModel = this.viewModel;
    // Registering again on each pass moves the observers to the current view model's fields, or
    // drops them when it is null.
    updateRegistration(0, viewModel == null ? null : viewModel.account);
    updateRegistration(1, viewModel == null ? null : viewModel.password);
    TextViewBindingAdapter.setText(this.accountInput, viewModel == null ? null : viewModel.account.get());
    TextViewBindingAdapter.setText(this.passwordInput, viewModel == null ? null : viewModel.password.get());
    // 0xc covers bits 2 and 3, so a typed character (bit 0 or 1) leaves the check box and
    // listeners alone. Example: after setViewModel the flags are 0x4, and 0x4 & 0xc = 0x4, so the
    // block runs.
    if ((dirtyFlags & 0xcL) != 0) {
      // With no view model the check state is left as it was.
      if (viewModel != null) this.agreeCheckBox.setChecked(viewModel.xyAgreed);
      this.clearIcon.setOnClickListener(viewModel == null ? null : v -> viewModel.passwordVisibleCommand.execute());
      this.shadowContainer.setOnClickListener(viewModel == null ? null : v -> viewModel.loginCommand.execute());
    }
  }
}

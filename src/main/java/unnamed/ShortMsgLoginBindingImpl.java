/*
 * Binds the short-message login layout to a ShortMsgFragmentViewModel. The constructor collects
 * the layout's views into the slots named in sViewsWithIds and hands them to the base class. It
 * also hooks the phone input, the code input and the agreement box back to whichever view model is
 * set when an event occurs. setViewModel and changes of the observed phone and code fields set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes the view model's state into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tx.newreward.R;
import me.tx.newreward.ui.ShadowContainer;
import me.tx.newreward.viewmodel.frament.login.ShortMsgFragmentViewModel;

/** Binds short_msg_login: two-way phone/code, send code, agreement box and login button. */
public class ShortMsgLoginBindingImpl extends ShortMsgLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Bits: 0x1 is the phone field and 0x2 the code field, both set through onFieldChange by local
   * field id. 0x4 means the view model was replaced and 0x8 means everything is invalid. The
   * constructor's invalidateAll replaces the initial all-ones value with 0x8.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // These are slots 1 to 6 of the array that mapBindings returns. Slot 0 is the root layout,
    // which is why seven slots are requested.
    sViewsWithIds.put(R.id.phone_input, 1);
    sViewsWithIds.put(R.id.code_input, 2);
    sViewsWithIds.put(R.id.send_code_button, 3);
    sViewsWithIds.put(R.id.count_down_text, 4);
    sViewsWithIds.put(R.id.agree_check_box, 5);
    sViewsWithIds.put(R.id.shadow_container, 6);
  }

  public ShortMsgLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ShortMsgLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (EditText) bindings[1], (EditText) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (CheckBox) bindings[5], (ShadowContainer) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The suppliers read the viewModel field on every call, so the watchers follow a later
    // setViewModel and yield null while no view model is set.
    this.phoneInput.addTextChangedListener(new FieldTextWatcher(() -> viewModel == null ? null : viewModel.phone));
    this.codeInput.addTextChangedListener(new FieldTextWatcher(() -> viewModel == null ? null : viewModel.code));
    // A change of the box reaches the view model only while one is set.
    this.agreeCheckBox.setOnCheckedChangeListener((b, checked) -> {
      if (viewModel != null) viewModel.onXyAgree(checked);
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      setViewModel((ShortMsgFragmentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ShortMsgFragmentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Local field 0 is the phone observable and 1 the code observable, as registered in
      // executeBindings, so they set bits 0x1 and 0x2.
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
    final ShortMsgFragmentViewModel viewModel = this.viewModel;
    // Registering again on every pass moves the listeners to the current view model's fields, or
    // drops them when it is null.
    updateRegistration(0, viewModel == null ? null : viewModel.phone);
    updateRegistration(1, viewModel == null ? null : viewModel.code);
    // The texts are pushed on every pass, whichever bit was set.
    TextViewBindingAdapter.setText(this.phoneInput, viewModel == null ? null : viewModel.phone.get());
    TextViewBindingAdapter.setText(this.codeInput, viewModel == null ? null : viewModel.code.get());
    // 0xc covers a new view model (0x4) or a full invalidation (0x8); a field change alone (0x1 or
    // 0x2) skips this block. With a null view model the box keeps its last state while both click
    // listeners are cleared.
    if ((dirtyFlags & 0xcL) != 0) {
      if (viewModel != null) this.agreeCheckBox.setChecked(viewModel.xyAgreed);
      this.sendCodeButton.setOnClickListener(viewModel == null ? null : v -> viewModel.sendCodeCommand.execute());
      this.shadowContainer.setOnClickListener(viewModel == null ? null : v -> viewModel.loginCommand.execute());
    }
  }
}

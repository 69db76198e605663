/*
 * Keeps the settings screen in step with SettingViewModel. Four observable fields (nickName,
 * phone, headPath, choseVoice) are local fields 0 to 3, and a change in one sets a bit from 0x1 to
 * 0x8; a new model sets 0x10 and invalidateAll sets 0x20. Every pass rewrites the nickname and
 * phone and syncs the voice check box, while the avatar and the click wiring are redone only when
 * their bits are set. The included title bar gets the same model and is invalidated, checked and
 * executed along with this binding.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.SettingViewModel;

/** Binds activity_setting: title bar, avatar, nickname, phone and each settings entry to SettingViewModel. */
public class SettingBindingImpl extends SettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final View headRow, nickNameRow, passwordRow, cashoutRow, aliRow, qrCodeRow, cancellationRow, logoutRow;
  @NonNull
  private final ImageView headImage;
  @NonNull
  private final TextView nickNameText, phoneText;
  /**
   * The constructor's invalidateAll replaces this starting value with 0x20.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The included bar sits in the root (index 0) and takes slot 1 of the 14-slot array.
    sIncludes.setIncludes(0, new String[] {"bar_common_white"}, new int[] {1}, new int[] {2131493018});
    sViewsWithIds = new SparseIntArray();
    // The check box is found by id rather than by binding tag and lands in slot 11, which is why
    // the rows skip from slot 10 to slot 12.
    sViewsWithIds.put(R.id.agree_check_box, 11);
  }

  public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4, (BarCommonWhiteBinding) bindings[1], (CheckBox) bindings[11]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.headRow = (View) bindings[2];
    this.headImage = (ImageView) bindings[3];
    this.nickNameRow = (View) bindings[4];
    this.nickNameText = (TextView) bindings[5];
    this.phoneText = (TextView) bindings[6];
    this.passwordRow = (View) bindings[7];
    this.cashoutRow = (View) bindings[8];
    this.aliRow = (View) bindings[9];
    this.qrCodeRow = (View) bindings[10];
    this.cancellationRow = (View) bindings[12];
    this.logoutRow = (View) bindings[13];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    // The included bar is invalidated too, so a full refresh also redraws it.
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return includedBinding.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setViewModel((SettingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SettingViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // No fieldId check is made, so any property change of an observed field marks it; for
      // example, headPath (local field 2) sets 0x4.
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
    final SettingViewModel viewModel = this.viewModel;
    updateRegistration(0, viewModel == null ? null : viewModel.nickName);
    updateRegistration(1, viewModel == null ? null : viewModel.phone);
    updateRegistration(2, viewModel == null ? null : viewModel.headPath);
    updateRegistration(3, viewModel == null ? null : viewModel.choseVoice);
    TextViewBindingAdapter.setText(this.nickNameText, viewModel == null ? null : viewModel.nickName.get());
    TextViewBindingAdapter.setText(this.phoneText, viewModel == null ? null : viewModel.phone.get());
    String head = viewModel == null ? null : viewModel.headPath.get();
    // Mask 0x34 covers headPath, a new model and a full refresh. The file is decoded only then and
    // only for a non-empty path, so an empty path leaves the previous image in place.
    if ((dirtyFlags & 0x34L) != 0 && !TextUtils.isEmpty(head)) this.headImage.setImageBitmap(BitmapFactory.decodeFile(head));
    // The box is written only when its state differs from choseVoice. On the pass that first
    // attaches the listener, the box is written before the listener exists, so that first state
    // does not reach voiceCommand.
    if (viewModel != null && this.agreeCheckBox.isChecked() != viewModel.choseVoice.get()) this.agreeCheckBox.setChecked(viewModel.choseVoice.get());
    // Mask 0x30 covers a new model or a full refresh; only then are the bar's model, the check-box
    // listener and the row clicks replaced.
    if ((dirtyFlags & 0x30L) != 0) {
      this.includedBinding.setViewModel(viewModel);
      this.agreeCheckBox.setOnCheckedChangeListener(viewModel == null ? null : (b, checked) -> viewModel.voiceCommand.execute(checked));
      click(this.headRow, viewModel == null ? null : viewModel.headCommand);
      click(this.nickNameRow, viewModel == null ? null : viewModel.nickNameCommand);
      click(this.passwordRow, viewModel == null ? null : viewModel.passwordCommand);
      click(this.cashoutRow, viewModel == null ? null : viewModel.cashoutAccountCommand);
      click(this.aliRow, viewModel == null ? null : viewModel.aliInfoCommand);
      click(this.qrCodeRow, viewModel == null ? null : viewModel.qrCodeCommand);
      click(this.cancellationRow, viewModel == null ? null : viewModel.cancellationCommand);
      click(this.logoutRow, viewModel == null ? null : viewModel.logoutCommand);
    }
    executeBindingsOn(includedBinding);
  }

  /**
   * A null command removes the row's click listener.
   */
  private static void click(View view, BindingCommand command) {
    view.setOnClickListener(command == null ? null : v -> command.execute());
  }
}

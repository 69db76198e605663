/*
 * Connects a QR-code popup to WechatBindQrCodeViewModel: the title and bitmap observables are
 * shown, and the cancel and save texts run the view model's commands. Bits 0 and 1 come from the
 * two observed fields, bit 2 from setViewModel and bit 3 from invalidateAll. executeBindings
 * redoes every view whatever bits are set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tx.newreward.viewmodel.dialog.WechatBindQrCodeViewModel;

/** Binds popup_wechat_bind_qr_code: title, QR image, cancel and save to WechatBindQrCodeViewModel. */
public class PopupWeChatBindQrCodeBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView qrImage;
  @NonNull
  public final TextView cancelText;
  @NonNull
  public final TextView saveText;
  @Nullable
  protected WechatBindQrCodeViewModel viewModel;
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with bit 3 before any
   * pass.
   */
  private long mDirtyFlags = -1L;

  public PopupWeChatBindQrCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PopupWeChatBindQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2);
    this.titleText = (TextView) bindings[1];
    this.qrImage = (ImageView) bindings[2];
    this.cancelText = (TextView) bindings[3];
    this.saveText = (TextView) bindings[4];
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
      setViewModel((WechatBindQrCodeViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable WechatBindQrCodeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Tells observers of variable id 1 about the new view model before the rebind is queued.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Nullable
  public WechatBindQrCodeViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is title and 1 is qrCode, as registered in executeBindings; a change in
    // either brings a full pass.
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared before the views are read, so a change arriving during the pass sets
      // them again and schedules another.
      mDirtyFlags = 0;
    }
    final WechatBindQrCodeViewModel viewModel = this.viewModel;
    updateRegistration(0, viewModel == null ? null : viewModel.title);
    updateRegistration(1, viewModel == null ? null : viewModel.qrCode);
    TextViewBindingAdapter.setText(this.titleText, viewModel == null ? null : viewModel.title.get());
    // The cast takes qrCode to hold a Bitmap; a null view model clears the image.
    this.qrImage.setImageBitmap(viewModel == null ? null : (Bitmap) viewModel.qrCode.get());
    this.cancelText.setOnClickListener(viewModel == null ? null : v -> viewModel.cancelCommand.execute());
    // A null view model removes both click listeners instead of leaving the old ones.
    this.saveText.setOnClickListener(viewModel == null ? null : v -> viewModel.saveCommand.execute());
  }
}

package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.dialog.WechatBindQrCodeViewModel;

/** popup_wechat_bind_qrcode: 0 root, 1 the code, 2 tip, 3 close, 4 save. */
public class PopupWeChatBindQrCodeBindingImpl extends PopupWeChatBindQrCodeBinding {
  private long mDirtyFlags = -1;

  public PopupWeChatBindQrCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private PopupWeChatBindQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    for (int i = 0; i < 5; i++) ((View) bindings[i]).setTag(null);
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
    if (1 != variableId) return false;
    setViewModel((WechatBindQrCodeViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(@Nullable WechatBindQrCodeViewModel viewModel) {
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
      mDirtyFlags |= 1L << localFieldId;
    }
    return localFieldId < 2;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final WechatBindQrCodeViewModel viewModel = this.viewModel;
    updateRegistration(0, viewModel == null ? null : viewModel.qrCode);
    updateRegistration(1, viewModel == null ? null : viewModel.tip);
    qrCodeView.setImageBitmap(viewModel == null ? null : viewModel.qrCode.get());
    tipView.setText(viewModel == null ? null : viewModel.tip.get());
    if ((dirtyFlags & 0xcL) != 0) {
      cancelView.setOnClickListener(viewModel == null ? null : v -> viewModel.cancelCommand.execute());
      saveView.setOnClickListener(viewModel == null ? null : v -> viewModel.saveCommand.execute());
    }
  }
}

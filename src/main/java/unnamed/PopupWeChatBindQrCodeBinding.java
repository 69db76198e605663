package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.viewmodel.dialog.WechatBindQrCodeViewModel;

/** Binding of the WeChat-binding QR code popup (popup_wechat_bind_qrcode). */
public abstract class PopupWeChatBindQrCodeBinding extends ViewDataBinding {
  public final ImageView qrCodeView;
  public final TextView tipView;
  public final TextView cancelView;
  public final TextView saveView;
  protected WechatBindQrCodeViewModel viewModel;

  protected PopupWeChatBindQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView qrCodeView, TextView tipView,
      TextView cancelView, TextView saveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeView = qrCodeView;
    this.tipView = tipView;
    this.cancelView = cancelView;
    this.saveView = saveView;
  }

  public abstract void setViewModel(@Nullable WechatBindQrCodeViewModel viewModel);

  @Nullable
  public WechatBindQrCodeViewModel getViewModel() {
    return viewModel;
  }
}

package me.tx.newreward.ui.centerpopupview;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

import me.tx.newreward.R;

/** The official-account QR code to scan in WeChat for binding; its view binds a WechatBindQrCodeViewModel. */
public class PopupWeChatBindQrCodeCenter extends CenterPopupView {
    public PopupWeChatBindQrCodeCenter(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_wechat_bind_qr_code;
    }
}

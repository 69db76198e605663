/*
 * A centered XPopup dialog that only supplies its layout; it adds no fields, listeners or logic
 * beyond the inflated view.
 */
package me.tx.newreward.ui.centerpopupview;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

import me.tx.newreward.R;

/** The WeChat cash-out accounts; its view binds a CashoutAccountViewModel. */
public class PopupWechatCashoutAccountCenter extends CenterPopupView {
    public PopupWechatCashoutAccountCenter(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_wechat_cashout_account;
    }
}

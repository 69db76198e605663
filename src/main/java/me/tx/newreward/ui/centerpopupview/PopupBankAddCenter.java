/*
 * Center popup with the popup_bank_add_center layout, which falls back to 90% of the app width
 * when no maxWidth is set.
 */
package me.tx.newreward.ui.centerpopupview;

import com.lxj.xpopup.util.XPopupUtils;

import me.tx.newreward.R;
import me.tx.newreward.base.BaseCenterPopupView;
import me.tx.newreward.base.MyBaseActivity;

public class PopupBankAddCenter extends BaseCenterPopupView {

    public PopupBankAddCenter(MyBaseActivity context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        int maxWidth = popupInfo.maxWidth;
        return maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.9f) : maxWidth;
    }

    /**
     * Adds nothing beyond the base init call.
     */
    @Override
    protected void init(){
        super.init();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bank_add_center;
    }
}

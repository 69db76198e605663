/*
 * Bottom popup whose only logic is supplying the popup_act_new_passed_bottom layout; construction
 * takes a MyBaseActivity rather than a plain Context.
 */
package me.tx.newreward.ui.centerpopupview;

import me.tx.newreward.R;
import me.tx.newreward.base.BaseBottomPopupView;
import me.tx.newreward.base.MyBaseActivity;

public class PopupActNewPassedBottom extends BaseBottomPopupView {
    public PopupActNewPassedBottom(MyBaseActivity context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_act_new_passed_bottom;
    }

}

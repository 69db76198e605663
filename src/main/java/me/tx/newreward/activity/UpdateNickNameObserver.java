/*
 * Starts the nickname change when the settings view model posts a change limit. It builds the
 * limit popup, stores it in the activity's shared field so the click handler can dismiss it, and
 * shows it.
 */
package me.tx.newreward.activity;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.lxj.xpopup.XPopup;

import me.tx.newreward.entity.ChangeLimit;
import me.tx.newreward.ui.centerpopupview.PopupUpdateNickeNameCenter;

class UpdateNickNameObserver implements Observer<ChangeLimit> {

    final SettingActivity activity;

    UpdateNickNameObserver(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable final ChangeLimit changeLimit) {
        // A new event while the popup is still showing is ignored, so only one limit popup is open
        // at a time.
        if (activity.updateNickeNameBindPopupView != null && activity.updateNickeNameBindPopupView.isShow()) {
            return;
        }
        PopupUpdateNickeNameCenter popupUpdateNickeNameCenter = new PopupUpdateNickeNameCenter(activity);
        popupUpdateNickeNameCenter.setChangeLimit(changeLimit);
        activity.updateNickeNameBindPopupView = new XPopup.Builder(activity)
                .autoOpenSoftInput(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(popupUpdateNickeNameCenter);
        popupUpdateNickeNameCenter.setiClick(new UpdateNickNameDialogClick(this, changeLimit));
        activity.updateNickeNameBindPopupView.show();
    }
}

/*
 * Takes the nickname typed into the input dialog. When the change limit says payment is due it
 * goes through a pay popup first; otherwise it goes straight to the settings view model.
 */
package me.tx.newreward.activity;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;

import unnamed.PayBottomPopup;

class UpdateNickNameInputCallback implements MaterialDialog.InputCallback {

    final UpdateNickNameDialogClick dialogClick;

    UpdateNickNameInputCallback(UpdateNickNameDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    @Override
    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
        if (dialogClick.changeLimit.getPay()) {
            PayBottomPopup popup = new PayBottomPopup();
            popup.ShowPay(dialogClick.observer.activity, new PayConfirmTransactionCallback(this, input), 0.00, dialogClick.changeLimit.getFee());
        } else {
            dialogClick.observer.activity.viewModel.setUpdateNickName(input.toString());
        }
    }
}

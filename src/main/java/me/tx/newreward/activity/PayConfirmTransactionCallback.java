/*
 * Final step of a paid nickname change: once payment completes, toTransaction passes the text
 * typed into the input dialog to the settings view model.
 */
package me.tx.newreward.activity;

import me.tx.newreward.viewmodel.dialog.PayBottomViewModel;

class PayConfirmTransactionCallback implements PayBottomViewModel.PayTransactionCallback {

    final UpdateNickNameInputCallback inputCallback;
    final CharSequence input;

    PayConfirmTransactionCallback(UpdateNickNameInputCallback inputCallback, CharSequence input) {
        this.inputCallback = inputCallback;
        this.input = input;
    }

    @Override
    public void toTransaction() {
        inputCallback.dialogClick.observer.activity.viewModel.setUpdateNickName(input.toString());
    }
}

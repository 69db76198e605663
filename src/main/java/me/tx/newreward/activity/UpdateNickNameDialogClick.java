/*
 * Handles the buttons of the nickname-limit popup. close only dismisses it. know dismisses it and
 * opens an input dialog whose title says whether this change is paid, then hands itself to the
 * input callback so later steps can reach the limit and the activity.
 */
package me.tx.newreward.activity;

import android.text.InputType;

import com.afollestad.materialdialogs.MaterialDialog;

import me.tx.newreward.entity.ChangeLimit;
import me.tx.newreward.ui.centerpopupview.PopupUpdateNickeNameCenter;

class UpdateNickNameDialogClick implements PopupUpdateNickeNameCenter.IClick {

    final UpdateNickNameObserver observer;
    final ChangeLimit changeLimit;

    UpdateNickNameDialogClick(UpdateNickNameObserver observer, ChangeLimit changeLimit) {
        this.observer = observer;
        this.changeLimit = changeLimit;
    }

    @Override
    public void close() {
        observer.activity.updateNickeNameBindPopupView.dismiss();
    }

    @Override
    public void know() {
        observer.activity.updateNickeNameBindPopupView.dismiss();
        String title;
        if (changeLimit.getPay()) {
            // The fee is concatenated into the title as returned by getFee, with no formatting.
            title = "修改昵称(此次修改需付费"+ changeLimit.getFee() +")";
        } else {
            title = "修改昵称(此次免费)";
        }
        // The third argument to input disallows empty text, so the callback only receives a
        // non-empty nickname.
        new MaterialDialog.Builder(observer.activity)
                .title(title)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .positiveText("确认修改")
                .negativeText("取消")
                .input("请输入需要修改的昵称", "", false,
                        new UpdateNickNameInputCallback(this))
                .show();
    }
}

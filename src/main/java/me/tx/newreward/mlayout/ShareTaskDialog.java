/*
 * Shows a dialog with WeChat, QQ and cancel buttons and reports the choice to a ShareTaskCallback.
 */
package me.tx.newreward.mlayout;

import android.app.Activity;
import android.app.Dialog;

import me.tx.newreward.R;

/** Asks where to share the task: WeChat (0) or QQ (1); cancel reports back too. */
public class ShareTaskDialog {
    public Dialog dialog;

    public interface ShareTaskCallback {
        void define(int shareType);

        void cancel();
    }

    public void create(Activity activity, ShareTaskCallback callback, boolean cancelable) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_share_task);
        dialog.setCancelable(cancelable);
        // The share buttons leave the dialog open; the caller closes it with dismiss.
        dialog.findViewById(R.id.share_wechat).setOnClickListener(v -> callback.define(0));
        dialog.findViewById(R.id.share_qq).setOnClickListener(v -> callback.define(1));
        dialog.findViewById(R.id.share_cancel).setOnClickListener(v -> {
            // Cancel closes the dialog first, then tells the callback.
            dismiss();
            callback.cancel();
        });
        if (!activity.isFinishing()) dialog.show();
    }

    public void dismiss() {
        // The isShowing check makes a repeated dismiss, or one made before create, do nothing.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}

package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import me.goldze.mvvmhabit.base.AppManager;

/**
 * Confirm dialogs. The callers pass MaterialDialog callbacks; material-dialogs 0.9.6.0 needs the old
 * android.support library, so the dialog itself is a framework AlertDialog and the callback gets no
 * MaterialDialog (null) with DialogAction.POSITIVE.
 */
public class DialogUtils {
    public static ConfirmDialog Confirm(String title, CharSequence content) {
        return Confirm(AppManager.getAppManager().currentActivity(), title, content);
    }

    public static ConfirmDialog Confirm(Context context, String title, CharSequence content) {
        return new ConfirmDialog(new AlertDialog.Builder(context).setTitle(title).setMessage(content), content);
    }

    public static class ConfirmDialog {
        final AlertDialog.Builder builder;
        final CharSequence content;

        ConfirmDialog(AlertDialog.Builder builder, CharSequence content) {
            this.builder = builder;
            this.content = content;
        }

        public ConfirmDialog onPositive(MaterialDialog.SingleButtonCallback callback) {
            return onPositive("确定", "取消", callback);
        }

        public ConfirmDialog onPositive(String positive, String negative, MaterialDialog.SingleButtonCallback callback) {
            builder.setPositiveButton(positive, (d, which) -> callback.onClick(null, DialogAction.POSITIVE));
            builder.setNegativeButton(negative, null);
            return this;
        }

        public AlertDialog show() {
            AlertDialog dialog = builder.show();
            TextView message = dialog.findViewById(android.R.id.message);
            if (content instanceof Spanned && message != null) message.setMovementMethod(LinkMovementMethod.getInstance());
            return dialog;
        }
    }
}

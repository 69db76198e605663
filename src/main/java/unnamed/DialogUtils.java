/*
 * Builds confirm dialogs with a title, a message and Chinese confirm and cancel button texts; the
 * overloads differ only in where the context and title come from.
 */
package unnamed;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import me.goldze.mvvmhabit.base.AppManager;

/** The app's confirm dialog: a title, a message, confirm and cancel. */
public class DialogUtils {
    public static ConfirmBuilder Confirm(Context context, CharSequence content) {
        return Confirm(context, "温馨提示", content);
    }

    /** On the screen the user sees now. */
    public static ConfirmBuilder Confirm(String title, CharSequence content) {
        // The context is the activity that AppManager reports as current.
        return Confirm(AppManager.getAppManager().currentActivity(), title, content);
    }

    public static ConfirmBuilder Confirm(Context context, String title, CharSequence content) {
        ConfirmBuilder builder = new ConfirmBuilder(context);
        builder.title(title).content(content).positiveText("确定").negativeText("取消");
        return builder;
    }

    public static class ConfirmBuilder extends MaterialDialog.Builder {
        ConfirmBuilder(Context context) {
            super(context);
        }

        /**
         * Replaces both button texts and sets the confirm callback in one call. The constructor is
         * package-private, so builders come from Confirm.
         */
        public MaterialDialog.Builder onPositive(String positiveText, String negativeText, MaterialDialog.SingleButtonCallback callback) {
            return positiveText(positiveText).negativeText(negativeText).onPositive(callback);
        }
    }
}

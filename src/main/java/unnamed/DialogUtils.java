package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/** The app's confirm dialog: title, text, cancel and confirm; the confirm runs the callback. */
public class DialogUtils {
  public static ConfirmDialog Confirm(Context context, String title, String content) {
    return new ConfirmDialog(new AlertDialog.Builder(context).setTitle(title).setMessage(content).setNegativeButton("取消", null));
  }

  public static class ConfirmDialog {
    private final AlertDialog.Builder builder;

    ConfirmDialog(AlertDialog.Builder builder) { this.builder = builder; }

    public ConfirmDialog onPositive(MaterialDialog.SingleButtonCallback callback) {
      builder.setPositiveButton("确定", (d, w) -> callback.onClick(null, DialogAction.POSITIVE));
      return this;
    }

    public AlertDialog show() { return builder.show(); }
  }
}

package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import me.goldze.mvvmhabit.base.AppManager;

/** The app's confirm dialog: title, text, cancel and confirm; the confirm runs the callback. */
public class DialogUtils {
  public static ConfirmDialog Confirm(Context context, String title, CharSequence content) {
    return new ConfirmDialog(new AlertDialog.Builder(context).setTitle(title).setMessage(content));
  }

  public static ConfirmDialog Confirm(Context context, String content) {
    return Confirm(context, "温馨提示", content);
  }

  /** Over the screen in front. */
  public static ConfirmDialog Confirm(String title, CharSequence content) {
    return Confirm(AppManager.getAppManager().currentActivity(), title, content);
  }

  public static class ConfirmDialog {
    private final AlertDialog.Builder builder;

    ConfirmDialog(AlertDialog.Builder builder) { this.builder = builder; }

    public ConfirmDialog onPositive(MaterialDialog.SingleButtonCallback callback) {
      return onPositive("确定", "取消", callback);
    }

    public ConfirmDialog onPositive(String positive, String negative, MaterialDialog.SingleButtonCallback callback) {
      builder.setPositiveButton(positive, (d, w) -> callback.onClick(null, DialogAction.POSITIVE)).setNegativeButton(negative, null);
      return this;
    }

    public AlertDialog show() { return builder.show(); }
  }
}

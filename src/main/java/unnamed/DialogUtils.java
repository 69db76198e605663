package unnamed;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/** Confirm dialogs: the caller adds what the positive button does, then shows it. */
public class DialogUtils {
  public static MaterialDialog.Builder Confirm(Context context, String content) {
    return Confirm(context, "温馨提示", content);
  }

  public static MaterialDialog.Builder Confirm(Context context, String title, String content) {
    return new MaterialDialog.Builder(context).title(title).content(content).positiveText("确定").negativeText("取消");
  }
}

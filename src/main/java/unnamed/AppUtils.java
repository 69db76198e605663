package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** App-wide helpers. */
public class AppUtils {
  /** Puts the text on the clipboard and says so. */
  public static void copy(Context context, String text) {
    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    cm.setPrimaryClip(ClipData.newPlainText("text", text));
    ToastUtils.successShort("已复制" + text);
  }
}

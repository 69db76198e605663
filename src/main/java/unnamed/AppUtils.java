package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens other apps. */
public class AppUtils {
  /** WeChat's scanner, where the saved official-account QR code can be picked from the album. */
  public static void openWeixinToQE_Code(Context context) {
    Intent intent = new Intent().setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"))
        .putExtra("LauncherUI.From.Scaner.Shortcut", true).setAction(Intent.ACTION_VIEW)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      ToastUtils.infoShort("请先安装微信");
    }
  }
}

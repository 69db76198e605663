package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opening other apps. */
public class AppUtils {
    /** Opens WeChat's scanner, where the saved QR code can be picked from the album. */
    public static void openWeixinToQE_Code(Context context) {
        Intent intent = new Intent().setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"))
                .putExtra("LauncherUI.From.Scaner.Shortcut", true).setAction("android.intent.action.VIEW")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
        else ToastUtils.infoShort("请先安装微信");
    }
}

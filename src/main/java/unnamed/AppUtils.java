/*
 * Static app-wide helpers: read the channel from manifest meta-data, copy to the clipboard, launch
 * other apps, draw a Drawable into a Bitmap and check usage-stats access. Browser, Alipay and
 * package launches go through start(). start() adds FLAG_ACTIVITY_NEW_TASK so that a non-Activity
 * context can launch, and it turns a missing handler into a toast. The WeChat launch instead
 * checks resolveActivity first.
 */
package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.content.ActivityNotFoundException;

/** App-wide helpers. */
public class AppUtils {
    /** The distribution channel: the manifest meta-data "CHANNEL", or "" when the build names none. */
    public static String getChannel(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none. A CHANNEL value that is not a
            // string also reads as null, so both cases give "".
            String channel = info.metaData == null ? null : info.metaData.getString("CHANNEL");
            return channel == null ? "" : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Puts the text on the clipboard and says so. */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        // The toast shows a fixed prefix followed by the copied text.
        ToastUtils.successShort("已复制" + text);
    }

    /** Opens WeChat's scanner, or says WeChat is missing. */
    public static void openWeixinToQE_Code(Context context) {
        Intent intent = new Intent().setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"))
                .putExtra("LauncherUI.From.Scaner.Shortcut", true).setAction("android.intent.action.VIEW")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // An explicit component resolves to null when that app is not installed, so this check
        // decides between launching and the toast.
        if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
        else ToastUtils.infoShort("请先安装微信");
    }

  /**
   * The resource id of the app's icon, or 0 if the manifest sets none.
   */
  public static int getLogoIcon(Context context) { return context.getApplicationInfo().icon; }

  public static Bitmap drawableToBitmap(Drawable d) {
    if (d instanceof BitmapDrawable) return ((BitmapDrawable) d).getBitmap();
    // Drawables such as colours report an intrinsic size of -1. Math.max keeps each side at least
    // 1, because createBitmap rejects sizes of 0 or less; a ColorDrawable, for example, gives a
    // 1x1 bitmap.
    Bitmap b = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(b);
    // The bounds must cover the canvas, or draw() paints into the drawable's previous bounds.
    d.setBounds(0, 0, c.getWidth(), c.getHeight());
    d.draw(c);
    return b;
  }

  public static void openBrowse(Context context, String url) { start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url))); }

  /**
   * Opens the alipays scheme with a fixed saId. If nothing handles it, start() shows a toast.
   */
  public static void openAliToQE_Code(Context context) { start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?saId=10000007"))); }

  static void openApp(Context context, String pkg, String name) {
    // Null when the package is absent or has no launcher activity.
    Intent i = context.getPackageManager().getLaunchIntentForPackage(pkg);
    if (i == null) ToastUtils.warningShort("请先安装" + name); else start(context, i);
  }

  static void start(Context context, Intent i) {
    // Changes the caller's intent in place.
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try { context.startActivity(i); } catch (android.content.ActivityNotFoundException e) { ToastUtils.warningShort("没有可以打开的应用"); }
  }
    /** Whether the user let this app read the usage statistics of other apps. */
    public static boolean checkAppUsagePermission(Context context) {
        android.app.AppOpsManager ops = (android.app.AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts, so
        // MODE_DEFAULT reads as false.
        return ops != null && ops.checkOpNoThrow(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.getPackageName())
                == android.app.AppOpsManager.MODE_ALLOWED;
    }

  public static String getPackName(android.app.Application application) { return application.getPackageName(); }
}

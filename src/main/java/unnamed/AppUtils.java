package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/** App-wide helpers: browser, clipboard, scanners of WeChat/Alipay, the app icon, drawables as bitmaps. */
public class AppUtils {
  public static int getLogoIcon(Context context) { return context.getApplicationInfo().icon; }

  public static Bitmap drawableToBitmap(Drawable d) {
    if (d instanceof BitmapDrawable) return ((BitmapDrawable) d).getBitmap();
    Bitmap b = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(b);
    d.setBounds(0, 0, c.getWidth(), c.getHeight());
    d.draw(c);
    return b;
  }

  public static void openBrowse(Context context, String url) { start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url))); }

  public static void copy(Context context, String text) {
    ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
    ToastUtils.infoShort("已复制");
  }

  public static void openWeixinToQE_Code(Context context) { openApp(context, "com.tencent.mm", "微信"); }

  public static void openAliToQE_Code(Context context) { start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?saId=10000007"))); }

  static void openApp(Context context, String pkg, String name) {
    Intent i = context.getPackageManager().getLaunchIntentForPackage(pkg);
    if (i == null) ToastUtils.warningShort("请先安装" + name); else start(context, i);
  }

  static void start(Context context, Intent i) {
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try { context.startActivity(i); } catch (android.content.ActivityNotFoundException e) { ToastUtils.warningShort("没有可以打开的应用"); }
  }
}

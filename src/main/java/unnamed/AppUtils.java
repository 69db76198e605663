package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/** Device helpers of the screens. */
public class AppUtils {
  /** Whether the user let this app read the usage statistics of other apps. */
  public static boolean checkAppUsagePermission(Context context) {
    AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
    return ops != null && ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
  }
}

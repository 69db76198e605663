package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import me.goldze.mvvmhabit.base.BaseApplication;

/** Phone check for one-click login: a ready SIM and the mobile network (the number is read through the carrier). */
public class OneClickAuthUtil extends SmsAuthUtil {
  public OneClickAuthUtil() {
    super();
  }

  public OneClickAuthUtil(AuthCallback callback) {
    super(callback);
  }

  public OneClickAuthUtil(AuthListener listener) {
    super(listener);
  }

  @Override
  protected String problem() {
    String sim = super.problem();
    if (sim != null) return sim;
    ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo n = cm == null ? null : cm.getActiveNetworkInfo();
    return n != null && n.getType() == ConnectivityManager.TYPE_MOBILE ? null : "请开启移动网络";
  }
}

package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.tx.newreward.base.PhoneNumberAuthUtil;

/** Phone check for SMS verification: the device needs a ready SIM card. */
public class SmsAuthUtil extends PhoneNumberAuthUtil {
  public SmsAuthUtil() {
    super(null);
  }

  public SmsAuthUtil(AuthCallback callback) {
    super(callback);
  }

  public SmsAuthUtil(AuthListener listener) {
    super(listener);
  }

  protected String problem() {
    TelephonyManager tm = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
    return tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY ? "未检测到可用的SIM卡" : null;
  }

  @Override
  public void checkEnvAvailable() {
    String problem = problem();
    if (callback == null) return;
    if (problem == null) callback.enable();
    else callback.unAble(problem);
  }
}

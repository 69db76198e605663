package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.tx.newreward.base.PhoneNumberAuthUtil;

/** One-tap number check through the carrier: needs a SIM card, and the carrier SDK, which this build has not. */
public class OneClickAuthUtil extends PhoneNumberAuthUtil {
  public OneClickAuthUtil() { super(null, null); }

  public OneClickAuthUtil(AuthCallback callback) { super(callback, null); }

  public OneClickAuthUtil(AuthListener authListener) { super(null, authListener); }

  @Override
  public void checkEnvAvailable() {
    if (callback == null) return;
    TelephonyManager tm = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
    if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) callback.unAble("未检测到SIM卡");
    else callback.unAble("当前设备不支持一键认证");
  }
}

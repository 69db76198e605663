package unnamed;

import me.tx.newreward.base.PhoneNumberAuthUtil;

/** Number check by SMS code: it needs nothing of the device, so it is always available. */
public class SmsAuthUtil extends PhoneNumberAuthUtil {
  public SmsAuthUtil() { super(null, null); }

  public SmsAuthUtil(AuthCallback callback) { super(callback, null); }

  public SmsAuthUtil(AuthListener authListener) { super(null, authListener); }

  @Override
  public void checkEnvAvailable() {
    if (callback != null) callback.enable();
  }
}

/*
 * Each check reads the device id from the device_check preferences, creating and saving a random
 * UUID the first time. It then calls the callback's upLoadDeviceId with a time stamp in seconds
 * and a signature, sets lastDeviceId, and returns the id. The signature is the lower-case hex
 * SHA-256 of the id followed by the time stamp. The three-argument startCheck then calls either
 * needCheckIdCard or checkPass, depending on the stored user.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.entity.LoginEntity;

/** Device check: the device's id (made once, kept in the app's preferences), signed with a time stamp for the server. */
public class DeviceCheckHelper {
  /** The id of the last device that passed, for the requests that must name it. */
  public static volatile String lastDeviceId;

  public void startCheck(Activity activity, DeviceCheckCallback callback) {
    String id = check(activity, callback);
    if (id != null) callback.getDeviceId(id);
  }

  public void startCheck(Activity activity, DeviceCheckCallback callback, boolean needIdCard) {
    String id = check(activity, callback);
    if (id == null) return;
    callback.getDeviceId(id);
    LoginEntity user = AppRepositories.provideDemoRepository().getUser();
    // With needIdCard set, a missing stored user counts as unbound; with it clear, checkPass
    // always follows.
    if (needIdCard && (user == null || !user.isIdCardBound())) callback.needCheckIdCard();
    else callback.checkPass();
  }

  private String check(Activity activity, DeviceCheckCallback callback) {
    if (activity == null || activity.isFinishing()) {
      if (callback != null) callback.fail("设备检测失败");
      return null;
    }
    SharedPreferences sp = activity.getSharedPreferences("device_check", Context.MODE_PRIVATE);
    String id = sp.getString("deviceId", null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      sp.edit().putString("deviceId", id).apply();
    }
    long timeStamp = System.currentTimeMillis() / 1000;
    callback.upLoadDeviceId(timeStamp, sign(id + timeStamp));
    lastDeviceId = id;
    return id;
  }

  static String sign(String s) {
    try {
      StringBuilder b = new StringBuilder();
      // Each of the 32 digest bytes becomes two hex digits, so the result is 64 characters long.
      // With id "a" and time stamp 100, the hashed text is "a100".
      for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
      return b.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}

package unnamed;

import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import java.util.UUID;

/** Gives the device's advertising id (OAID) to the offer walls: the kept one, else a new one from the device id (isNewId true). */
public class InitHelper {
  public interface InitCallback {
    void Back(String oaid, boolean isNewId);
  }

  public void init(FragmentActivity activity, boolean needChannel, InitCallback callback) {
    SharedPrefsUtils sp = SharedPrefsUtils.getInstance();
    String oaid = sp.getString("oaid", null);
    boolean isNew = oaid == null;
    if (isNew) {
      String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
      oaid = UUID.nameUUIDFromBytes((id == null ? UUID.randomUUID().toString() : id).getBytes()).toString();
      sp.put("oaid", oaid);
    }
    callback.Back(oaid, isNew);
  }
}

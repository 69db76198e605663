package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Asks for the permissions a step needs. */
public class PermissionUtils {
  public interface PermissionCallback {
    /** The permission is there (or not needed): go on. */
    void DoWithOut();

    /** The permission had to be asked for; whether it was there when asked. */
    void IsGranted(boolean isGranted);
  }

  public static void checkGalleryInfo(Activity activity, PermissionCallback callback) {
    String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
      callback.DoWithOut();
      return;
    }
    ActivityCompat.requestPermissions(activity, new String[] {permission}, 1001);
    callback.IsGranted(ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED);
  }
}

package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Gallery permission: granted now, or asked for while the picker goes on without it (it asks again itself). */
public class PermissionUtils {
  static final String GALLERY = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;

  public static void checkGalleryInfo(Activity activity, PermissionCallback callback) {
    if (ContextCompat.checkSelfPermission(activity, GALLERY) == PackageManager.PERMISSION_GRANTED) {
      callback.IsGranted(true);
    } else {
      ActivityCompat.requestPermissions(activity, new String[] {GALLERY}, 1);
      callback.DoWithOut();
    }
  }

  public interface PermissionCallback {
    void DoWithOut();

    void IsGranted(boolean haveManage);
  }
}

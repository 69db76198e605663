package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Gallery access: from Android 13 the picker and MediaStore need no permission (DoWithOut); before, the storage permission decides. */
public class PermissionUtils {
    public interface PermissionCallback {
        void DoWithOut();

        void IsGranted(boolean isGranted);
    }

    public static void checkGalleryInfo(Activity activity, PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= 33) {
            callback.DoWithOut();
            return;
        }
        boolean granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!granted) ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        callback.IsGranted(granted);
    }
}

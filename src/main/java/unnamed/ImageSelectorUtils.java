package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Picks one image from the gallery and hands back a copy of it in the app's cache. */
public class ImageSelectorUtils {
    public interface ImageSelectorCallback {
        void CallBack(String imagePath);
    }

    /** The avatar flow's name for the same callback. */
    public interface SelectCallback extends ImageSelectorCallback {
    }

    public static void createSingleCircleImageSelector(Activity activity, ImageSelectorCallback callback) {
        PickFragment f = new PickFragment();
        f.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(f, "image_selector").commitNow();
        f.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PickFragment.REQUEST);
    }

    public static class PickFragment extends Fragment {
        static final int REQUEST = 0x51;
        ImageSelectorCallback callback;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (requestCode != REQUEST || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
            Uri uri = data.getData();
            File out = new File(requireContext().getCacheDir(), "select_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            } catch (Exception e) {
                ToastUtils.errorShort("图片读取失败");
                return;
            }
            callback.CallBack(out.getAbsolutePath());
        }
    }
}

/*
 * Lets the user pick images through the system content picker and returns paths to copies in the
 * app's cache directory. Each public entry calls pick, which adds a view-less PickFragment to the
 * activity, commits it at once and starts the picker from it. The fragment's onActivityResult
 * removes the fragment, gathers the returned Uris, copies up to max of them and hands the list of
 * paths to the callback. The single-image entries adapt that list to their own callbacks by taking
 * its first path.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Picks images from the gallery and hands back copies of them in the app's cache. */
public class ImageSelectorUtils {
    /**
     * Receives the absolute path of one cached copy.
     */
    public interface ImageSelectorCallback {
        void CallBack(String imagePath);
    }

    /** The avatar flow's name for the same callback. */
    public interface SelectCallback extends ImageSelectorCallback {
    }

    public interface ImageSelectCallback {
        void CallBack(List<String> images);
    }

    /**
     * name is the cached file's own name (select_, a nano time and .jpg), not the name of the
     * picked item.
     */
    public interface PathCallback {
        void CallBack(String name, String path);
    }

    public static void createSingleCircleImageSelector(Activity activity, ImageSelectorCallback callback) {
        // paths.get(0) cannot fail here because the fragment calls back only with a non-empty
        // list.
        pick(activity, 1, paths -> callback.CallBack(paths.get(0)));
    }

    public static void createSingleWhitPathImageSelector(Activity activity, PathCallback callback) {
        pick(activity, 1, paths -> callback.CallBack(new File(paths.get(0)).getName(), paths.get(0)));
    }

    /** Up to max images at once. */
    public static void createMultipleImageSelector(Activity activity, int max, ImageSelectCallback callback) {
        pick(activity, max, callback::CallBack);
    }

    /**
     * The activity must be a FragmentActivity, or the cast throws ClassCastException. commitNow
     * adds the fragment synchronously, so startActivityForResult runs on a fragment that is
     * already added. Multiple selection is requested only when max is above 1.
     */
    private static void pick(Activity activity, int max, ImageSelectCallback callback) {
        PickFragment f = new PickFragment();
        f.max = max;
        f.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(f, "image_selector").commitNow();
        f.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1), PickFragment.REQUEST);
    }

    /**
     * pick sets max and callback before the fragment is added.
     */
    public static class PickFragment extends Fragment {
        static final int REQUEST = 0x51;
        int max;
        ImageSelectCallback callback;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Removal happens before any check, so the fragment is detached after every result,
            // including a cancelled one.
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (requestCode != REQUEST || resultCode != Activity.RESULT_OK || data == null) return;
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            // A multiple pick arrives as ClipData, while a single pick may come only through
            // getData, so both are checked.
            if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            else if (data.getData() != null) uris.add(data.getData());
            List<String> paths = new ArrayList<>();
            // At most max Uris are kept; for example, max 3 with 5 picked copies only the first 3.
            for (Uri uri : uris.subList(0, Math.min(max, uris.size()))) {
                // The nanoTime in the name keeps copies made in the same loop apart.
                File out = new File(requireContext().getCacheDir(), "select_" + System.nanoTime() + ".jpg");
                try (InputStream in = requireContext().getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    // Copies in 8 KB chunks until read returns no more bytes.
                    for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                } catch (Exception e) {
                    ToastUtils.errorShort("图片读取失败");
                    // One failed copy drops the whole batch, and no callback runs, even for copies
                    // already made.
                    return;
                }
                paths.add(out.getAbsolutePath());
            }
            // No callback runs when nothing was picked.
            if (!paths.isEmpty()) callback.CallBack(paths);
        }
    }
}

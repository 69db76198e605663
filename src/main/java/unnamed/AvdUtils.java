package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for the app's ad service (no ad SDK is on this build): no ad is shown; a full-screen video reports itself watched at once, and the bottom bar stays empty. */
public class AvdUtils {
  public interface AvdClickListener {
    void success();

    void click(String adUid);
  }

  public static void showFullVideoAvd(Activity activity, AvdClickListener listener) {
    listener.success();
  }

  public static void loadBottomAvd(Activity activity, ViewGroup container, AvdClickListener listener) {
    container.removeAllViews();
  }
}

package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/** The app's ad calls. No ad SDK is on this build, so no ad is ever shown: nothing is clicked or completed, and the bottom bar stays empty. */
public class AvdUtils {
  public interface AvdClickListener {
    void success();

    void click(String adUid);
  }

  public static void showFullVideoAvd(Activity activity, AvdClickListener listener) {
    ToastUtils.infoShort("暂无广告");
  }

  public static void loadBottomAvd(Activity activity, ViewGroup container, AvdClickListener listener) {
    container.removeAllViews();
  }
}

package unnamed;

import android.view.View;
import android.widget.ImageView;

public class ImageLoadBindingAdapters {
  /** The loading mark shows until the picture has loaded (loaded true). */
  public static void LoadStatus(ImageView v, Boolean loaded) { v.setVisibility(loaded != null && loaded ? View.GONE : View.VISIBLE); }
}

package unnamed;

import android.graphics.Color;
import android.widget.ImageView;

/** Icon tints of the app's skins. */
public class ImageBindings {
  /** Dark skin: the icon drawn in the dark text colour; otherwise as it is. */
  public static void ImageDarkSkin(ImageView view, boolean dark) {
    if (dark) view.setColorFilter(Color.parseColor("#212121")); else view.clearColorFilter();
  }
}

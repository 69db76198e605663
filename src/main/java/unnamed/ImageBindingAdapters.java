/*
 * Sets a drawable on an ImageView from a binding; a null drawable clears the image.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Image attributes set from bindings. */
public class ImageBindingAdapters {
  public static void setImageDrawable(ImageView view, Drawable drawable) {
    view.setImageDrawable(drawable);
  }
}

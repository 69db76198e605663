package unnamed;

import android.graphics.drawable.ColorDrawable;

/** A colour as a drawable, for a background binding. */
public class DrawableConverters {
  public static ColorDrawable convertColorToDrawable(int color) {
    return new ColorDrawable(color);
  }
}

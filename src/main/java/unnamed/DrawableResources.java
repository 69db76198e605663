/*
 * Looks the drawable up through ContextCompat, which works across API levels and uses the
 * context's theme.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** A drawable resource for a binding. */
public class DrawableResources {
  public static Drawable getDrawable(Context context, int id) {
    return ContextCompat.getDrawable(context, id);
  }
}

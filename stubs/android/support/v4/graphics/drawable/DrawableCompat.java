// Stand-in for the Android support library (android.support.*), which material-dialogs 0.9.6.0 is built on
// and which this AndroidX build does not have: it hands each call to the AndroidX class of the same role.
package android.support.v4.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class DrawableCompat {
  public static Drawable wrap(Drawable drawable) { return androidx.core.graphics.drawable.DrawableCompat.wrap(drawable); }

  public static void setTintList(Drawable drawable, ColorStateList tint) { androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, tint); }
}

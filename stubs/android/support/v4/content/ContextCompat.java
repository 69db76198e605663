// Stand-in for the Android support library (android.support.*), which material-dialogs 0.9.6.0 is built on
// and which this AndroidX build does not have: it hands each call to the AndroidX class of the same role.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
  public static int getColor(Context context, int id) { return androidx.core.content.ContextCompat.getColor(context, id); }

  public static Drawable getDrawable(Context context, int id) { return androidx.core.content.ContextCompat.getDrawable(context, id); }
}

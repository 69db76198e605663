// Stand-in for the Android support library (android.support.*), which material-dialogs 0.9.6.0 is built on
// and which this AndroidX build does not have: it hands each call to the AndroidX class of the same role.
package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ResourcesCompat {
  public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) { return androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme); }
}

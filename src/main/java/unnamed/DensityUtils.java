package unnamed;

import android.content.Context;

/** dp to px on the device's density. */
public class DensityUtils {
  public static int dip2px(Context context, float dp) { return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f); }
}

/*
 * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at density
 * 2.75 is 27.5, plus 0.5 gives 28 px.
 */
package unnamed;

import android.content.Context;

/** dp/sp to pixels on the device's screen. */
public class DensityUtils {
  public static int dip2px(Context context, float dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  public static int sp2px(Context context, float sp) {
    return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
  }
}

package unnamed;

import android.graphics.Color;
import android.widget.TextView;

/** A log line's colour by its index (0 grey, 1 green, 2 blue, 3 red). */
public class LogColorAdapter {
  private static final int[] COLORS = {0xFF999999, 0xFF2BB673, 0xFF3C8DFF, Color.RED};

  public static void LogColor(TextView view, int colorIndex) {
    view.setTextColor(COLORS[colorIndex >= 0 && colorIndex < COLORS.length ? colorIndex : 0]);
  }
}

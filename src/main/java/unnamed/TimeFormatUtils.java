/*
 * Formats server times given as text. Only strings of 10 to 13 digits are converted; anything
 * else, including null, is returned unchanged.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Server times (epoch milliseconds as text) shown as date-time or date. */
public class TimeFormatUtils {
  public static String getString(String time) { return format(time, "yyyy-MM-dd HH:mm"); }

  public static String getDataString(String time) { return format(time, "yyyy-MM-dd"); }

  private static String format(String time, String pattern) {
    if (time == null || !time.matches("\\d{10,13}")) return time;
    long t = Long.parseLong(time);
    // Ten digits count as seconds and are scaled to milliseconds; the device's default time zone
    // applies.
    return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time.length() == 10 ? t * 1000 : t));
  }
}

package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date helpers of the app's screens ("yyyy-MM-dd HH:mm:ss" texts). */
public class ResourceUtils {
  private static SimpleDateFormat format() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
  }

  /** The time the given number of hours from now, as text. */
  public static String getStringAddHour(int hours) {
    return format().format(new Date(System.currentTimeMillis() + hours * 3600_000L));
  }

  /** The milliseconds of a date text; now when the text is not a date. */
  public static long dateCount(String date) {
    try {
      return format().parse(date).getTime();
    } catch (ParseException | NullPointerException e) {
      return System.currentTimeMillis();
    }
  }
}

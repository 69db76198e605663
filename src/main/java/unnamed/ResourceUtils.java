package unnamed;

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

  /** The milliseconds of a server time (seconds, or already milliseconds). */
  public static long dateCount(long time) {
    return time < 100_000_000_000L ? time * 1000 : time;
  }
}

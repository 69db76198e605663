package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Text of server values: null as "", a unix time in seconds as a date. */
public class ResourceUtils {
  public static String getString(String s) {
    if (s == null) return "";
    if (!s.matches("\\d{9,10}")) return s;
    return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(s) * 1000));
  }
}

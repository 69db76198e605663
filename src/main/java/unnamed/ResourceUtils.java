package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Text of server values: a time in epoch seconds as a date; any other text as it is. */
public class ResourceUtils {
    public static String getString(String value) {
        if (value == null || !value.matches("\\d{9,11}")) return value;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(value) * 1000));
    }

    /** The time the given number of hours from now, as text. */
    public static String getStringAddHour(int hours) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + hours * 3600_000L));
    }

    /** The milliseconds of a server time (seconds, or already milliseconds). */
    public static long dateCount(long time) {
        return time < 100_000_000_000L ? time * 1000 : time;
    }

    /** Now, in epoch seconds. */
    public static long getIntTimeSpan() {
        return System.currentTimeMillis() / 1000;
    }
}

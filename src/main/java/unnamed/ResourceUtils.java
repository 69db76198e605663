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
}

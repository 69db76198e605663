/*
 * Input checks for a mobile phone number and for a digits-only string. Both return false for null
 * or empty input before any pattern is compiled.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {

    public  static boolean isMobile(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Accepts exactly 11 digits that start with 1 followed by a digit from 3 to 9. For
        // example, "13812345678" matches and "12812345678" does not.
        String regex = "^1(3|4|5|6|7|8|9)\\d{9}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    public static boolean IsNumber(String money) {
        if (TextUtils.isEmpty(money)) {
            return false;
        }
        // Empty input is already rejected above, so this effectively requires one or more ASCII
        // digits. "12.5" and "-3" both fail.
        String regex = "^[0-9]*$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(money);
        return m.matches();
    }
}

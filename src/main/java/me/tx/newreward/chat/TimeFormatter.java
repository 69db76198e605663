/*
 * Builds a Chinese-locale time label for one message timestamp, choosing the date pattern by how
 * far the stamp lies from the current day.
 */
package me.tx.newreward.chat;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** A message time label: "HH:mm" today, "昨天 HH:mm", "MM-dd HH:mm" this year, else with the year. */
public class TimeFormatter {
    private final long millis;

    public TimeFormatter(Context context, long millis) {
        this.millis = millis;
    }

    public String getDetailTime() {
        Calendar now = Calendar.getInstance(), at = Calendar.getInstance();
        at.setTimeInMillis(millis);
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String pattern;
        // Yesterday is tested first, against a calendar moved back one day, so a message from 31
        // December read on 1 January gets "昨天" rather than the full-year pattern.
        if (at.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && at.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) pattern = "昨天 HH:mm";
        else if (at.get(Calendar.YEAR) != now.get(Calendar.YEAR)) pattern = "yyyy-MM-dd HH:mm";
        else if (at.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) pattern = "HH:mm";
        else pattern = "MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(at.getTime());
    }
}

/*
 * Formats a date with a pattern using a fresh formatter, giving an empty string for a null date.
 */
package app.ui.popup.helper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtils {

    public static String formatDate(String format,Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return date != null ? sdf.format(date) : "";
    }
}

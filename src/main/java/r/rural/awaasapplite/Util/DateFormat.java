/*
 * Formats the device's current time as text. Each call builds its own SimpleDateFormat, so no
 * formatter is shared between threads.
 */
package r.rural.awaasapplite.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormat {
    /** Today as dd-MM-yyyy. */
    public static String currentDate() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
    }

    /** Now as HH:mm:ss. */
    public static String currentTime() {
        return new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date());
    }
}

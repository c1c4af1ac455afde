package dark;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates and ages for messages and pings, read against the app's server-corrected clock. */
public class MessageDateTimeUtils {
    private final Clock clock;

    public MessageDateTimeUtils(Clock clock) {
        this.clock = clock;
    }

    /** The day of a timestamp written in the given pattern, as shown on a message, e.g. "05 Mar 2020". */
    public String formatDate(String value, String pattern) {
        return reformat(value, pattern, "dd MMM yyyy");
    }

    /** The time of day of a timestamp written in the given pattern, e.g. "14:05". */
    public static String formatTime(String value, String pattern) {
        return reformat(value, pattern, "HH:mm");
    }

    /** Minutes since the given time in epoch milliseconds. */
    public long computeAge(long timestampMillis) {
        return (clock.now() - timestampMillis) / 60000L;
    }

    private static String reformat(String value, String pattern, String outputPattern) {
        try {
            Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(value);
            return new SimpleDateFormat(outputPattern, Locale.getDefault()).format(date);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }
}

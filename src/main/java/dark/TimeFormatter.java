package dark;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats an event's clock time (epoch milliseconds) as an ISO-8601 timestamp with its zone offset. */
public final class TimeFormatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter();

    private TimeFormatter() {
    }

    public final String format(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date(timeMillis));
    }
}

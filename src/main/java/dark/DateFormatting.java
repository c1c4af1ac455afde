package dark;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Day checks and formatting of a zoned time, each against the calendar of the time's own zone.
 */
public final class DateFormatting {
    private DateFormatting() {
    }

    public static boolean isToday(ZonedDateTime time) {
        return time.toLocalDate().equals(LocalDate.now(time.getZone()));
    }

    public static boolean isYesterday(ZonedDateTime time) {
        return time.toLocalDate().equals(LocalDate.now(time.getZone()).minusDays(1));
    }

    public static String format(ZonedDateTime time, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(time);
    }
}

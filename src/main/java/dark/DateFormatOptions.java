package dark;

import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A date pattern with the time zone and locale that DateFormatHelper reads or writes it in; a
 * zone or locale left out is the device's.
 */
public final class DateFormatOptions {
    private final String pattern;
    private final TimeZone timeZone;
    private final Locale locale;

    public DateFormatOptions(String pattern, TimeZone timeZone, Locale locale) {
        this.pattern = pattern;
        this.timeZone = timeZone;
        this.locale = locale;
    }

    public DateFormatOptions(String pattern, TimeZone timeZone) {
        this(pattern, timeZone, Locale.getDefault());
    }

    /** The callers' form with defaults: bit 2 of mask leaves out the zone, bit 4 the locale. */
    public DateFormatOptions(String pattern, TimeZone timeZone, Locale locale, int mask, DefaultConstructorMarker marker) {
        this(pattern, (mask & 2) != 0 ? TimeZone.getDefault() : timeZone, (mask & 4) != 0 ? Locale.getDefault() : locale);
    }

    public String getPattern() {
        return pattern;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public Locale getLocale() {
        return locale;
    }
}

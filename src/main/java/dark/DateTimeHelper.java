/*
 * Stateless singleton that converts epoch milliseconds into a ZonedDateTime in a given
 * java.util.TimeZone by going through its zone id.
 */
package dark;

import java.util.TimeZone;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class DateTimeHelper {
    public static final DateTimeHelper INSTANCE = new DateTimeHelper();

    private DateTimeHelper() {
    }

    public final ZonedDateTime toZonedDateTime(long date, TimeZone timeZone) {
        // For example date 0 with zone "UTC" yields 1970-01-01T00:00Z[UTC].
        ZonedDateTime ofInstant = ZonedDateTime.ofInstant(Instant.ofEpochMilli(date), ZoneId.of(timeZone.getID()));
        Intrinsics.checkNotNullExpressionValue(ofInstant, "ZonedDateTime.ofInstant(\u2026of(timeZone.id)\n        )");
        return ofInstant;
    }
}

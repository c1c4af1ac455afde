/*
 * Event payload exposing one mutable attribute: the given text as key, mapped to the
 * epoch-millisecond timestamp formatted to the minute.
 */
package dark;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class TimestampedAttributes extends EventPayload {
    private final String text;
    private final long timestamp;

    public TimestampedAttributes(String text, long timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }

    @Override
    public Map<String, Object> getAttributes() {
        // A formatter is built on each call because SimpleDateFormat is not thread-safe; it
        // formats in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        return MapsKt.mutableMapOf(TuplesKt.to(this.text, format.format(new Date(this.timestamp))));
    }
}

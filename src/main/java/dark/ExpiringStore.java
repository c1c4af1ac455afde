/*
 * Stores JSON values in AppGlobalPreferences together with the time they were written, and drops
 * entries older than maxAgeMillis. put serializes the value with Gson, pairs it with the clock's
 * timestamp, and then runs cleanupExpired, which scans all preferences at most once per
 * cleanupIntervalMillis. get deserializes by key without checking age, so an old entry is still
 * returned until a cleanup removes it.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExpiringStore {
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);
    private final Timestamped clock;
    private final long cleanupIntervalMillis;
    private final Gson gson = new Gson();
    private final long maxAgeMillis;
    private final AppGlobalPreferences preferences;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public ExpiringStore(Timestamped clock2, long maxAgeMillis2, AppGlobalPreferences preferences2, long cleanupIntervalMillis2) {
        this.clock = clock2;
        this.maxAgeMillis = maxAgeMillis2;
        this.preferences = preferences2;
        this.cleanupIntervalMillis = cleanupIntervalMillis2;
    }

    /**
     * Reads the stored pair and parses its second part, the JSON, into clazz. A missing key gives
     * null, and malformed JSON is logged and also gives null.
     */
    public final <T> T get(String fieldKey, Class<T> clazz) {
        try {
            Pair entry = this.preferences.getObject(fieldKey, Pair.class);
            if (entry != null) {
                return this.gson.fromJson(String.valueOf(entry.getSecond()), clazz);
            }
        } catch (JsonSyntaxException e) {
            DebugUtilsKt.logThrowable((Throwable) e);
        }
        return null;
    }

    // Each entry is stored as (time of put, value as JSON).
    public final void put(String fieldKey, Object value) {
        this.preferences.putObject(fieldKey, new Pair(String.valueOf(this.clock.getTimestamp()), this.gson.toJson(value)));
        cleanupExpired();
    }

    // Removes entries older than maxAgeMillis, at most once per cleanupIntervalMillis.
    private final void cleanupExpired() {
        // Defaults to 0 when no cleanup has run yet. With an interval of 60000 and a last cleanup
        // at 20000, a put at 90000 cleans (gap 70000) while a put at 70000 does not (gap 50000).
        long lastCleanup = AppGlobalPreferences.DefaultImpls.getLong(this.preferences, "LAST_CLEANUP_PERFORMED", 0L, 2, (Object) null);
        long currentTime = this.clock.getTimestamp();
        if (currentTime - lastCleanup > this.cleanupIntervalMillis) {
            Map<String, ?> allEntries = this.preferences.getAll();
            Map destination = new LinkedHashMap();
            for (Map.Entry entry : allEntries.entrySet()) {
                // The cleanup timestamp key is skipped, so it is never parsed as an entry and
                // removed.
                if (!Intrinsics.areEqual((String) entry.getKey(), "LAST_CLEANUP_PERFORMED")) {
                    destination.put(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) destination.entrySet()) {
                try {
                    // The first part of the pair is the put time as a string. An entry whose value
                    // does not parse as JSON, or whose time is not a number, is removed as well.
                    long timeOfPut = Long.parseLong(String.valueOf(this.gson.fromJson(String.valueOf(entry.getValue()), Pair.class).getFirst()));
                    if (this.clock.getTimestamp() - timeOfPut > this.maxAgeMillis) {
                        this.preferences.remove((String) entry.getKey());
                    }
                } catch (JsonSyntaxException e) {
                    DebugUtilsKt.logThrowable((Throwable) e);
                    this.preferences.remove((String) entry.getKey());
                } catch (NumberFormatException e2) {
                    DebugUtilsKt.logThrowable((Throwable) e2);
                    this.preferences.remove((String) entry.getKey());
                }
            }
            // The new cleanup time is recorded after the pass and starts the next interval.
            this.preferences.putLong("LAST_CLEANUP_PERFORMED", this.clock.getTimestamp());
        }
    }
}

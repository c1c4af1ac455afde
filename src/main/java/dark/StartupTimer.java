package dark;

import android.os.SystemClock;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Times the named steps of the app's start. A step runs from start(name) to stop(name); getSpan
 * gives the durations of the steps stopped so far.
 */
public final class StartupTimer {
    private final Map<String, Long> starts = new LinkedHashMap<>();
    private final Map<String, Long> durations = new LinkedHashMap<>();

    public void start(String name) {
        starts.put(name, SystemClock.elapsedRealtime());
    }

    /** A step that was never started is ignored. */
    public void stop(String name) {
        Long startedAt = starts.remove(name);
        if (startedAt != null) {
            durations.put(name, SystemClock.elapsedRealtime() - startedAt);
        }
    }

    public Span getSpan() {
        return new Span(new LinkedHashMap<>(durations));
    }

    /** The durations in milliseconds of the timed steps, by name. */
    public static final class Span {
        private final Map<String, Long> durations;

        public Span(Map<String, Long> durations) {
            this.durations = durations;
        }

        public Map<String, Long> getDurations() {
            return durations;
        }
    }
}

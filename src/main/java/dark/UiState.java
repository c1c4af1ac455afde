package dark;

import java.util.List;

/**
 * When a scheduled job may run: now (Empty), inside a window of seconds from now (Range), or when
 * content at the given URIs changes (Loaded). MediaFactory builds them.
 */
public class UiState {
    UiState() {
    }

    public static final class Empty extends UiState {
    }

    public static final class Range extends UiState {
        private final int windowStart;
        private final int windowEnd;

        Range(int windowStart, int windowEnd) {
            this.windowStart = windowStart;
            this.windowEnd = windowEnd;
        }
    }

    public static final class Loaded extends UiState {
        private final List<UriKey> uris;

        Loaded(List<UriKey> uris) {
            this.uris = uris;
        }
    }
}

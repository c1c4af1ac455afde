/*
 * Analytics event type whose name is always prefixed with "DSU " before it reaches AnalyticsEvent,
 * together with two property maps.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class DSUEvent extends AnalyticsEvent {
    public static final Companion INSTANCE = new Companion((DefaultConstructorMarker) null);

    // Default-argument constructor: bits 2 and 4 of the mask replace the maps with empty ones.
    public DSUEvent(String str, Map map, Map map2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 6 gives two fresh LinkedHashMaps, mask 2 replaces only the first map,
        // and mask 0 keeps both maps as passed.
        this(str, (i & 2) != 0 ? new LinkedHashMap() : map, (i & 4) != 0 ? new LinkedHashMap() : map2);
    }

    public DSUEvent(String str, Map<String, Object> map, Map<String, Object> map2) {
        // The name "opened" becomes "DSU opened".
        super("DSU " + str, map, map2);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

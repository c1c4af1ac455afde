/*
 * Builds the "HelpCenter Deeplink Open" analytics event from a link's type and id.
 * HelpAnalyticsEvent seeds the parameter map with device and session entries, and toMap adds
 * "type" and "id" to it. The default-arguments constructor lets callers leave deeplinkSource out.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HelpCenterDeeplinkOpenEvent extends HelpAnalyticsEvent {
    private final String type;
    private final String id;
    private final String deeplinkSource;
    public static final HelpCenterDeeplinkOpenEvent.Companion Companion = new HelpCenterDeeplinkOpenEvent.Companion(null);

    /**
     * The keys "type" and "id" are short and generic but do not clash with the base entries. The
     * method returns the live map after writing into it.
     */
    public Map<String, Object> toMap() {
        Map values = MapsKt.mapOf(new Pair[]{new Pair("type", this.type), new Pair("id", this.id)});
        this.getParams().putAll(values);
        return this.getParams();
    }

    public HelpCenterDeeplinkOpenEvent(String type, String id, String deeplinkSource, String locale, String sessionId, String journeyId) {
        // Mask 48 is 16 | 32, so both base maps start as new empty LinkedHashMaps.
        super("HelpCenter Deeplink Open", locale, sessionId, journeyId, null, null, 48, null);
        this.type = type;
        this.id = id;
        this.deeplinkSource = deeplinkSource;
    }

    // Default-arguments constructor: mask bit 4 replaces deeplinkSource with "".
    public HelpCenterDeeplinkOpenEvent(String type, String id, String deeplinkSource, String locale, String sessionId, String journeyId, int mask, DefaultConstructorMarker marker) {
        // With mask 0 the given source passes through unchanged; only bit 4 is tested here.
        this(type, id, (mask & 4) != 0 ? "" : deeplinkSource, locale, sessionId, journeyId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Builds the "Help Article Group Clicked" analytics event for an article group's id, title and
 * level. The base class starts a fresh parameter map with device and session entries, and toMap
 * merges the group entries into that map. The default-arguments constructor lets callers leave
 * parentGroupId out.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArticleGroupClickedEvent extends HelpAnalyticsEvent {
    private final String groupId;
    private final String groupTitle;
    private final String parentGroupId;
    private final String groupLevel;
    public static final ArticleGroupClickedEvent.Companion Companion = new ArticleGroupClickedEvent.Companion(null);

    /**
     * Returns the live parameter map after writing into it, so callers share one mutable map with
     * this event. Calling it twice gives the same contents because every field read is final.
     */
    public Map<String, Object> toMap() {
        Map values = MapsKt.mapOf(new Pair[]{new Pair("Article Group id", this.groupId), new Pair("Article Group Title", this.groupTitle), new Pair("Help Article Group level", this.groupLevel)});
        this.getParams().putAll(values);
        return this.getParams();
    }

    public ArticleGroupClickedEvent(String groupId, String groupTitle, String parentGroupId, String groupLevel, String locale, String sessionId, String journeyId) {
        // Mask 48 is 16 | 32, so both base maps become new empty LinkedHashMaps rather than the
        // null arguments.
        super("Help Article Group Clicked", locale, sessionId, journeyId, null, null, 48, null);
        this.groupId = groupId;
        this.groupTitle = groupTitle;
        this.parentGroupId = parentGroupId;
        this.groupLevel = groupLevel;
    }

    // Default-arguments constructor: mask bit 4 replaces parentGroupId with "".
    public ArticleGroupClickedEvent(String groupId, String groupTitle, String parentGroupId, String groupLevel, String locale, String sessionId, String journeyId, int mask, DefaultConstructorMarker marker) {
        this(groupId, groupTitle, (mask & 4) != 0 ? "" : parentGroupId, groupLevel, locale, sessionId, journeyId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

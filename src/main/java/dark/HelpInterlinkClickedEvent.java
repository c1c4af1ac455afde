/*
 * Analytics event named "Help Interlink Clicked" for a jump from one help article to another.
 * toMap adds the source article id and title, the destination article id and the clicking
 * application type to the parent's parameter map and returns it.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Event which is triggered when interlink is clicked
 */
public final class HelpInterlinkClickedEvent extends HelpAnalyticsEvent {
    public static final Companion Companion = new Companion(null);

    private final String interlinkSourceArticleId;
    private final String interlinkSourceArticleTitle;
    private final String interlinkDestinationArticleId;
    private final String interlinkClickedByApplicationType;
    private final String interlinkExtra;

    /**
     * All eight arguments are strings, so callers must keep this order: source id, source title,
     * destination id, application type, extra, then session id, locale and journey id. Swapped
     * values still compile.
     */
    public HelpInterlinkClickedEvent(
            String interlinkSourceArticleId,
            String interlinkSourceArticleTitle,
            String interlinkDestinationArticleId,
            String interlinkClickedByApplicationType,
            String interlinkExtra,
            String sessionId,
            String locale,
            String journeyId
    ) {
        super("Help Interlink Clicked", sessionId, locale, journeyId, null, null, 48, null);
        this.interlinkSourceArticleId = interlinkSourceArticleId;
        this.interlinkSourceArticleTitle = interlinkSourceArticleTitle;
        this.interlinkDestinationArticleId = interlinkDestinationArticleId;
        this.interlinkClickedByApplicationType = interlinkClickedByApplicationType;
        this.interlinkExtra = interlinkExtra;
    }

    @Override
    public Map<String, Object> toMap() {
        // These key spellings, including the lower-case "destination", are what the map carries,
        // so renaming one changes the reported parameter.
        Map map = MapsKt.mapOf(
                new Pair("Interlink Source Article id", interlinkSourceArticleId),
                new Pair("Interlink Source Article Title", interlinkSourceArticleTitle),
                new Pair("Interlink Clicked By Application Type", interlinkClickedByApplicationType),
                new Pair("Interlink destination Article id", interlinkDestinationArticleId)
        );
        getParams().putAll(map);
        return getParams();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

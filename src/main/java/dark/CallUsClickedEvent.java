/*
 * Builds the "Help Call us clicked" analytics event, recording the article id, article title and
 * application type in effect when the call was chosen. The base class seeds a parameter map with
 * device and session data, and toMap adds these three entries to it. The default-arguments
 * constructor lets callers leave callUsSource out.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CallUsClickedEvent extends HelpAnalyticsEvent {
    private final String articleId;
    private final String articleTitle;
    private final String applicationType;
    private final String callUsSource;
    public static final CallUsClickedEvent.Companion Companion = new CallUsClickedEvent.Companion(null);

    /**
     * Keys here differ from the other article events ("Article id From Called" and so on), so they
     * never overwrite those names. The method returns the live map after writing into it.
     */
    public Map<String, Object> toMap() {
        Map values = MapsKt.mapOf(new Pair[]{new Pair("Article id From Called", this.articleId), new Pair("Article Title From Called", this.articleTitle), new Pair("Call By Application Type", this.applicationType)});
        this.getParams().putAll(values);
        return this.getParams();
    }

    public CallUsClickedEvent(String articleId, String articleTitle, String applicationType, String callUsSource, String locale, String sessionId, String journeyId) {
        // Mask 48 is 16 | 32, so the base constructor replaces both null maps with new empty ones.
        super("Help Call us clicked", locale, sessionId, journeyId, null, null, 48, null);
        this.articleId = articleId;
        this.articleTitle = articleTitle;
        this.applicationType = applicationType;
        this.callUsSource = callUsSource;
    }

    // Default-arguments constructor: mask bit 8 replaces callUsSource with "".
    public CallUsClickedEvent(String articleId, String articleTitle, String applicationType, String callUsSource, String locale, String sessionId, String journeyId, int mask, DefaultConstructorMarker marker) {
        this(articleId, articleTitle, applicationType, (mask & 8) != 0 ? "" : callUsSource, locale, sessionId, journeyId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

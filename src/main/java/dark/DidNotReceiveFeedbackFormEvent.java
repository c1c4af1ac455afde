/*
 * Builds the "Did Not Received Feedback Form" analytics event for one article. The base class
 * supplies the device and session entries, and toMap adds the article id.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DidNotReceiveFeedbackFormEvent extends HelpAnalyticsEvent {
    private final String articleId;
    private final String formId;
    public static final DidNotReceiveFeedbackFormEvent.Companion Companion = new DidNotReceiveFeedbackFormEvent.Companion(null);

    /**
     * Puts one entry into the live parameter map and returns that map itself.
     */
    public Map<String, Object> toMap() {
        Map values = MapsKt.mapOf(new Pair[]{new Pair("Article id", this.articleId)});
        this.getParams().putAll(values);
        return this.getParams();
    }

    public DidNotReceiveFeedbackFormEvent(String articleId, String formId, String locale, String sessionId, String journeyId) {
        // Mask 48 is 16 | 32, so fresh empty params and extraParams maps are created.
        super("Did Not Received Feedback Form", locale, sessionId, journeyId, null, null, 48, null);
        this.articleId = articleId;
        this.formId = formId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

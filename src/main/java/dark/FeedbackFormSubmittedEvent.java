/*
 * Builds the "Feedback Form submitted" analytics event. It carries a FeedbackReasonsData and a
 * success flag, which toMap writes into the parameter map seeded by HelpAnalyticsEvent.
 */
package dark;

import com.google.gson.Gson;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeedbackFormSubmittedEvent extends HelpAnalyticsEvent {
    private final FeedbackReasonsData feedbackForm;
    private final boolean isSuccessful;
    private final String formSource;
    public static final FeedbackFormSubmittedEvent.Companion Companion = new FeedbackFormSubmittedEvent.Companion(null);

    /**
     * The form goes in as one JSON string, produced by a new Gson on each call using
     * FeedbackReasonsData's serialized names. The flag is boxed to a Boolean. The method returns
     * the live map, not a copy.
     */
    public Map<String, Object> toMap() {
        Map values = MapsKt.mapOf(new Pair[]{new Pair("Feedback Form Data", (new Gson()).toJson(this.feedbackForm)), new Pair("Is Feedback Submission Successful", Boolean.valueOf(this.isSuccessful))});
        this.getParams().putAll(values);
        return this.getParams();
    }

    public FeedbackFormSubmittedEvent(FeedbackReasonsData feedbackForm, boolean isSuccessful, String formSource, String locale, String sessionId, String journeyId) {
        // Mask 48 is 16 | 32, so the base creates both maps fresh.
        super("Feedback Form submitted", locale, sessionId, journeyId, null, null, 48, null);
        this.feedbackForm = feedbackForm;
        this.isSuccessful = isSuccessful;
        this.formSource = formSource;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

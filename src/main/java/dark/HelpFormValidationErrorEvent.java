/*
 * Analytics event named "Help Form Validation Error" that carries the article, the form name and
 * the per-field errors. toMap adds the article id, the article title and the error map to the
 * parent's parameter map and returns it.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Event which is triggered when help form validation error occurs
 */
public final class HelpFormValidationErrorEvent extends HelpAnalyticsEvent {
    public static final Companion Companion = new Companion(null);

    private final String articleId;
    private final String articleTitle;
    private final String formName;
    private final Map<String, String> formErrorMap;

    public HelpFormValidationErrorEvent(
            String articleId,
            String articleTitle,
            String formName,
            Map<String, String> formErrorMap,
            String sessionId,
            String locale,
            String journeyId
    ) {
        super("Help Form Validation Error", sessionId, locale, journeyId, null, null, 48, null);
        this.articleId = articleId;
        this.articleTitle = articleTitle;
        this.formName = formName;
        this.formErrorMap = formErrorMap;
    }

    @Override
    public Map<String, Object> toMap() {
        // The error map is flattened to its toString text, so for a standard Java map an entry
        // email=required is sent as the single string "{email=required}". A null formErrorMap
        // throws NullPointerException here.
        Map map = MapsKt.mapOf(
                new Pair("Article id", articleId),
                new Pair("Article Title", articleTitle),
                new Pair("Form Error Map", formErrorMap.toString())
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

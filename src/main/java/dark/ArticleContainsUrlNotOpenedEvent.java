/*
 * Builds the "Help Article Contains URL Not Opened" analytics event from an article's id, title
 * and contains-url flag. The name and session values go to HelpAnalyticsEvent, which seeds the
 * shared parameter map, and toMap merges this event's entries into it.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArticleContainsUrlNotOpenedEvent extends HelpAnalyticsEvent {
    private final String articleId;
    private final String articleTitle;
    private final String containsUrl;
    private final String articleUrl;
    public static final ArticleContainsUrlNotOpenedEvent.Companion Companion = new ArticleContainsUrlNotOpenedEvent.Companion(null);

    /**
     * Adds three keys to the live parameter map and returns that map itself, so the result is not
     * a snapshot.
     */
    public Map<String, Object> toMap() {
        Map values = MapsKt.mapOf(new Pair[]{new Pair("Article id", this.articleId), new Pair("Article title", this.articleTitle), new Pair("Article contains url", this.containsUrl)});
        this.getParams().putAll(values);
        return this.getParams();
    }

    public ArticleContainsUrlNotOpenedEvent(String articleId, String articleTitle, String containsUrl, String articleUrl, String locale, String sessionId, String journeyId) {
        // Mask 48 is 16 | 32, which makes the base create new empty params and extraParams maps
        // instead of taking the nulls.
        super("Help Article Contains URL Not Opened", locale, sessionId, journeyId, null, null, 48, null);
        this.articleId = articleId;
        this.articleTitle = articleTitle;
        this.containsUrl = containsUrl;
        this.articleUrl = articleUrl;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

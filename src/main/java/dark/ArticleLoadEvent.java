/*
 * Builds the "Help Article Load" analytics event from an article's id, title and type.
 * HelpAnalyticsEvent seeds a new parameter map with device and session data, and toMap adds the
 * article entries to it.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArticleLoadEvent extends HelpAnalyticsEvent {
    private final String articleId;
    private final String articleTitle;
    private final String articleType;
    private final String articleGroup;
    public static final ArticleLoadEvent.Companion Companion = new ArticleLoadEvent.Companion(null);

    /**
     * Merges three entries into the live parameter map and returns that same map, not a copy.
     */
    public Map<String, Object> toMap() {
        Map values = MapsKt.mapOf(new Pair[]{new Pair("Article id", this.articleId), new Pair("Article Title", this.articleTitle), new Pair("article_type", this.articleType)});
        this.getParams().putAll(values);
        return this.getParams();
    }

    public ArticleLoadEvent(String articleId, String articleTitle, String articleType, String articleGroup, String locale, String sessionId, String journeyId) {
        // Mask 48 is 16 | 32, making the base allocate fresh params and extraParams maps.
        super("Help Article Load", locale, sessionId, journeyId, null, null, 48, null);
        this.articleId = articleId;
        this.articleTitle = articleTitle;
        this.articleType = articleType;
        this.articleGroup = articleGroup;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

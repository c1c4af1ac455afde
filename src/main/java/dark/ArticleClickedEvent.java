/*
 * Builds the "Help Article Clicked" analytics event for an article's id, title and level. The
 * constructor hands the name and session values to HelpAnalyticsEvent, which starts a new
 * parameter map holding device and session entries. toMap then adds this event's own entries to
 * that same map.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArticleClickedEvent extends HelpAnalyticsEvent {
    private final String articleId;
    private final String articleTitle;
    private final String helpArticleLevel;
    private final String articleSource;
    public static final ArticleClickedEvent.Companion Companion = new ArticleClickedEvent.Companion(null);

    /**
     * Writes into the live parameter map and returns it rather than a copy, unlike the base toMap,
     * so a caller's later edits change this event. Repeat calls rewrite the same three keys with
     * the same final values.
     */
    public Map<String, Object> toMap() {
        Map values = MapsKt.mapOf(new Pair[]{new Pair("Article id", this.articleId), new Pair("Article Title", this.articleTitle), new Pair("Help Article level", this.helpArticleLevel)});
        this.getParams().putAll(values);
        return this.getParams();
    }

    public ArticleClickedEvent(String articleId, String articleTitle, String helpArticleLevel, String articleSource, String locale, String sessionId, String journeyId) {
        // Mask 48 is 16 | 32, so the base constructor builds fresh empty maps for params and
        // extraParams in place of the two nulls.
        super("Help Article Clicked", locale, sessionId, journeyId, null, null, 48, null);
        this.articleId = articleId;
        this.articleTitle = articleTitle;
        this.helpArticleLevel = helpArticleLevel;
        this.articleSource = articleSource;
    }

    // Default-arguments constructor: mask bit 8 replaces articleSource with "".
    public ArticleClickedEvent(String articleId, String articleTitle, String helpArticleLevel, String articleSource, String locale, String sessionId, String journeyId, int mask, DefaultConstructorMarker marker) {
        this(articleId, articleTitle, helpArticleLevel, (mask & 8) != 0 ? "" : articleSource, locale, sessionId, journeyId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

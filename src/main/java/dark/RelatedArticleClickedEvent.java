/*
 * Analytics event named "Help Related Article Clicked" that links a source article id and title to
 * a related article id and title, with three common values sent to the base. toMap writes four
 * labelled entries into the params from getParams and returns getParams.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;

public final class RelatedArticleClickedEvent extends HelpAnalyticsEvent
{
    public static final Companion companion;
    private final String extra;
    private final String relatedArticleId;
    private final String relatedArticleTitle;
    private final String sourceArticleId;
    private final String sourceArticleTitle;
    
    static {
        companion = new Companion(null);
    }
    
    /**
     * All eight parameters are Strings, so swapping the source and related pairs still compiles
     * but reports them reversed; the order is source id, source title, related id, related title.
     */
    public RelatedArticleClickedEvent(final String sourceArticleId, final String sourceArticleTitle, final String relatedArticleId, final String relatedArticleTitle, final String extra, final String firstCommon, final String secondCommon, final String thirdCommon) {
        super("Help Related Article Clicked", firstCommon, secondCommon, thirdCommon, null, null, 48, null);
        this.sourceArticleId = sourceArticleId;
        this.sourceArticleTitle = sourceArticleTitle;
        this.relatedArticleId = relatedArticleId;
        this.relatedArticleTitle = relatedArticleTitle;
        this.extra = extra;
    }
    
    @Override
    public Map<String, Object> toMap() {
        // The related title is listed before the related id, unlike the constructor; only the keys
        // matter for lookup.
        final Map mapOf = kotlin.collections.MapsKt.mapOf(new Pair("Related Article Source Article id", this.sourceArticleId), new Pair("Related Article Source Article Title", this.sourceArticleTitle), new Pair("Related Article Title", this.relatedArticleTitle), new Pair("Related Article id", this.relatedArticleId));
        this.getParams().putAll(mapOf);
        return this.getParams();
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Analytics event named "Mail channel clicked" that carries an article id, a title and the calling
 * application type, with three common values handed to the HelpAnalyticsEvent base. toMap puts the
 * three article fields into the map from getParams and then returns getParams. The Companion holds
 * no members.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;

public final class MailChannelClickedEvent extends HelpAnalyticsEvent
{
    public static final Companion companion;
    private final String articleId;
    private final String articleTitle;
    private final String callByApplicationType;
    private final String extraInfo;
    
    static {
        companion = new Companion(null);
    }
    
    // Default-argument constructor: bit 8 replaces extraInfo with an empty string.
    public MailChannelClickedEvent(final String articleId, final String articleTitle, final String callByApplicationType, final String extraInfo, final String firstCommon, final String secondCommon, final String thirdCommon, final int mask, final DefaultConstructorMarker marker) {
        // For example, mask 8 with a null extraInfo stores ""; mask 0 keeps the value passed in;
        // other bits change nothing here.
        this(articleId, articleTitle, callByApplicationType, (mask & 8) != 0 ? "" : extraInfo, firstCommon, secondCommon, thirdCommon);
    }
    
    public MailChannelClickedEvent(final String articleId, final String articleTitle, final String callByApplicationType, final String extraInfo, final String firstCommon, final String secondCommon, final String thirdCommon) {
        super("Mail channel clicked", firstCommon, secondCommon, thirdCommon, null, null, 48, null);
        this.articleId = articleId;
        this.articleTitle = articleTitle;
        this.callByApplicationType = callByApplicationType;
        this.extraInfo = extraInfo;
    }
    
    @Override
    public Map<String, Object> toMap() {
        // The keys are fixed labels; renaming one changes the name its value is stored under in
        // the params.
        final Map mapOf = kotlin.collections.MapsKt.mapOf(new Pair("Article id From Called", this.articleId), new Pair("Article Title From Called", this.articleTitle), new Pair("Call By Application Type", this.callByApplicationType));
        // putAll overwrites any key already present, so calling toMap again replaces the same
        // three entries instead of adding new ones.
        this.getParams().putAll(mapOf);
        return this.getParams();
    }
    
    /**
     * Has no members; only the single static instance above is ever created.
     */
    public static final class Companion
    {
        private Companion() {
        }
        
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}

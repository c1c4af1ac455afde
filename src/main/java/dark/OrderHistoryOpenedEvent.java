/*
 * Analytics event named "HelpCenter opened from order history" that holds an article id and an
 * order number along with three common values for the base class; toMap adds only the order number
 * to the params from getParams.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;

public final class OrderHistoryOpenedEvent extends HelpAnalyticsEvent
{
    public static final Companion companion;
    private final String articleId;
    private final String orderNumber;
    
    static {
        companion = new Companion(null);
    }
    
    public OrderHistoryOpenedEvent(final String articleId, final String orderNumber, final String firstCommon, final String secondCommon, final String thirdCommon) {
        super("HelpCenter opened from order history", firstCommon, secondCommon, thirdCommon, null, null, 48, null);
        this.articleId = articleId;
        this.orderNumber = orderNumber;
    }
    
    @Override
    public Map<String, Object> toMap() {
        // Uses the key "Order number", the same key TicketCreatedEvent uses for its order number.
        final Map mapOf = kotlin.collections.MapsKt.mapOf(new Pair("Order number", this.orderNumber));
        // An existing "Order number" entry in the params is overwritten.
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

/*
 * Analytics event named "HelpCenter received last order". Its toMap writes the order number under
 * "Order number" into the parent's parameter map and returns that map. A second constructor fills
 * in a defaulted order id before delegating to the main one.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Event which is triggered when last order is received in help
 */
public final class HelpCenterReceivedLastOrderEvent extends HelpAnalyticsEvent {
    public static final Companion Companion = new Companion(null);

    private final String orderId;
    private final String orderNumber;

    /**
     * Only bit 1 of defaultsMask is checked: with mask 1 the order id becomes "" whatever was
     * passed, and with mask 0 the given id is kept. The marker is not read.
     */
    public HelpCenterReceivedLastOrderEvent(String orderId, String orderNumber, String sessionId, String locale, String journeyId, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : orderId, orderNumber, sessionId, locale, journeyId);
    }

    public HelpCenterReceivedLastOrderEvent(String orderId, String orderNumber, String sessionId, String locale, String journeyId) {
        super("HelpCenter received last order", sessionId, locale, journeyId, null, null, 48, null);
        this.orderId = orderId;
        this.orderNumber = orderNumber;
    }

    @Override
    public Map<String, Object> toMap() {
        Map map = MapsKt.mapOf(new Pair("Order number", orderNumber));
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

/*
 * Analytics event named "Last Order Clicked". toMap adds the service type, order status and order
 * number to the parent's parameter map and returns it. A second constructor fills in a defaulted
 * order reference before delegating.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Event which is triggered when last order is clicked in help
 */
public final class LastOrderClickedEvent extends HelpAnalyticsEvent {
    public static final Companion Companion = new Companion(null);

    private final String serviceType;
    private final String orderStatus;
    private final String orderRef;
    private final String orderNumber;

    /**
     * Only bit 4 of defaultsMask matters, matching the third parameter, orderRef. Mask 4 or 5
     * replaces it with "", while mask 1 or 2 leaves every argument as passed.
     */
    public LastOrderClickedEvent(String serviceType, String orderStatus, String orderRef, String orderNumber, String sessionId, String locale, String journeyId, int defaultsMask, DefaultConstructorMarker marker) {
        this(serviceType, orderStatus, (defaultsMask & 4) != 0 ? "" : orderRef, orderNumber, sessionId, locale, journeyId);
    }

    public LastOrderClickedEvent(String serviceType, String orderStatus, String orderRef, String orderNumber, String sessionId, String locale, String journeyId) {
        super("Last Order Clicked", sessionId, locale, journeyId, null, null, 48, null);
        this.serviceType = serviceType;
        this.orderStatus = orderStatus;
        this.orderRef = orderRef;
        this.orderNumber = orderNumber;
    }

    @Override
    public Map<String, Object> toMap() {
        // The "Order number" key is spelled the same as in HelpCenterReceivedLastOrderEvent, so
        // both events report the number under one parameter name.
        Map map = MapsKt.mapOf(new Pair("Service Type", serviceType),
                new Pair("Order Status", orderStatus),
                new Pair("Order number", orderNumber)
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

/*
 * Tracks the last known status of each order in a single lazily created instance and tells one
 * optional listener about status changes. The first update for an id only records it. Later
 * updates notify the listener with the old and new status and then replace the entry, but only
 * when the status actually differs. Entries are kept in insertion order and never removed.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusTracker {
    public static final OrderStatusTrackerHolder holder = new OrderStatusTrackerHolder(null);
    /**
     * One slot only: setListener replaces any earlier listener and clearListener empties it, after
     * which changes are recorded silently.
     */
    private StatusListener listener;
    /**
     * This class never removes entries, so every id ever updated stays for the life of the
     * instance.
     */
    private Map<String, OrderInfo> orders;

    public interface StatusListener {
        void onStatusChanged(String str, OrderStatus orderStatus, OrderStatus orderStatus2);
    }

    public enum OrderStatus {
        CANCELLED,
        COMPLETED,
        STARTED,
        ACCEPTED,
        EXPIRED,
        READY
    }

    private OrderStatusTracker() {
        this.orders = new LinkedHashMap();
    }

    public OrderStatusTracker(DefaultConstructorMarker marker) {
        this();
    }

    public final void updateStatus(String str, OrderStatus orderStatus, BookingBase bookingBase) {
        NullableValue nullableValue;
        // The first sighting of an id only records it, so the listener never hears an order's
        // initial status.
        if (!this.orders.containsKey(str)) {
            Map<String, OrderInfo> map = this.orders;
            // A null booking, or a null from of, is stored as the shared sentinel wrapper, which
            // keeps OrderInfo.activeOrder non-null.
            if (bookingBase == null || (nullableValue = NullableValue.Companion.of(bookingBase)) == null) {
                nullableValue = NullableValue.Companion.getSentinel();
            }
            map.put(str, new OrderInfo(str, orderStatus, nullableValue));
        } else if (isStatusChanged(str, orderStatus)) {
            StatusListener statusListener = this.listener;
            if (statusListener != null) {
                OrderInfo orderInfo = this.orders.get(str);
                if (orderInfo != null) {
                    // The listener runs before the map is updated, so it gets the old status first
                    // and the new one second. A listener that reads the tracker inside the
                    // callback still sees the old entry.
                    statusListener.onStatusChanged(str, orderInfo.getStatus(), orderStatus);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            Map<String, OrderInfo> map2 = this.orders;
            if (bookingBase == null || (nullableValue = NullableValue.Companion.of(bookingBase)) == null) {
                nullableValue = NullableValue.Companion.getSentinel();
            }
            map2.put(str, new OrderInfo(str, orderStatus, nullableValue));
        }
    }

    public final void setListener(StatusListener listener) {
        this.listener = listener;
    }

    public final void clearListener() {
        this.listener = null;
    }

    private final boolean isStatusChanged(String str, OrderStatus orderStatus) {
        OrderInfo orderInfo = this.orders.get(str);
        // Enum values are compared by identity. A missing entry counts as null, which differs from
        // every status.
        return (orderInfo != null ? orderInfo.getStatus() : null) != orderStatus;
    }

    /**
     * Every caller receives the instance the holder creates through OrderStatusTrackerFactory.
     */
    public static OrderStatusTracker getInstance() {
        return holder.getInstance();
    }

    public static final class OrderStatusTrackerHolder extends SynchronizedLazy {
        private OrderStatusTrackerHolder() {
            super(OrderStatusTrackerFactory.INSTANCE);
        }

        public OrderStatusTrackerHolder(DefaultConstructorMarker marker) {
            this();
        }

        public OrderStatusTracker getInstance() {
            return (OrderStatusTracker) getValue();
        }
    }
}

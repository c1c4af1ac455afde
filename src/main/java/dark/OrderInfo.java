/*
 * Immutable value that pairs an order id with its last known status and an optional booking.
 * Equality, hashing and text all use the same three fields.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class OrderInfo {
    private final String orderId;
    private final OrderStatusTracker.OrderStatus status;
    /**
     * OrderStatusTracker never stores null here; when no booking is given it stores the sentinel
     * wrapper.
     */
    private final NullableValue<BookingBase> activeOrder;

    public OrderInfo(String str, OrderStatusTracker.OrderStatus orderStatus, NullableValue<BookingBase> nullableValue) {
        this.orderId = str;
        this.status = orderStatus;
        this.activeOrder = nullableValue;
    }

    public final OrderStatusTracker.OrderStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        // A reference to the same object returns true at once. Otherwise all three fields must
        // match, with null equal to null through Intrinsics.areEqual, and any argument that is not
        // an OrderInfo, null included, gives false.
        if (this != obj) {
            if (obj instanceof OrderInfo) {
                OrderInfo orderInfo = (OrderInfo) obj;
                if (Intrinsics.areEqual(this.orderId, orderInfo.orderId) &&
                        Intrinsics.areEqual(this.status, orderInfo.status) &&
                        Intrinsics.areEqual(this.activeOrder, orderInfo.activeOrder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.orderId;
        int i = 0;
        // Null fields count as 0. For field hashes a, b and c the result is (a*31 + b)*31 + c.
        // Because it uses the same three fields as equals, objects that are equal hash the same.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        OrderStatusTracker.OrderStatus orderStatus = this.status;
        int hashCode2 = (hashCode + (orderStatus != null ? orderStatus.hashCode() : 0)) * 31;
        NullableValue<BookingBase> nullableValue = this.activeOrder;
        if (nullableValue != null) {
            i = nullableValue.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "OrderInfo(id=" + this.orderId + ", status=" + this.status + ", activeOrder=" + this.activeOrder + ")";
    }
}

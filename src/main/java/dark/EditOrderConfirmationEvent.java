/*
 * Analytics event for an order-edit confirmation choice. It passes AnalyticsEvent a property map
 * with the order id under "OrderId" and the choice under "ConfirmationChoice". equals, hashCode
 * and toString use only these two fields.
 */
package dark;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditOrderConfirmationEvent extends AnalyticsEvent {
    private final String orderId;
    private final boolean userAction;

    public EditOrderConfirmationEvent(String orderId, boolean userAction) {
        super("Edit Order Confirmation", MapsKt.mapOf(TuplesKt.to("OrderId", orderId), TuplesKt.to("ConfirmationChoice", Boolean.valueOf(userAction))), null, 4, null);
        this.orderId = orderId;
        this.userAction = userAction;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be this type, with
        // a null-safe equal orderId and the same flag.
        if (this != obj) {
            if (obj instanceof EditOrderConfirmationEvent) {
                EditOrderConfirmationEvent editOrderConfirmationEvent = (EditOrderConfirmationEvent) obj;
                if (!Intrinsics.areEqual(this.orderId, editOrderConfirmationEvent.orderId) || this.userAction != editOrderConfirmationEvent.userAction) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String orderIdValue = this.orderId;
        // The hash is 31 times the orderId hash (0 for null), plus 1 when userAction is true. For
        // example, a null id with true gives 1.
        int hashCode = (orderIdValue != null ? orderIdValue.hashCode() : 0) * 31;
        boolean userActionValue = this.userAction;
        if (userActionValue) {
            userActionValue = true;
        }
        return hashCode + (userActionValue ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EditOrderConfirmationEvent(orderId=" + this.orderId + ", userAction=" + this.userAction + ")";
    }
}

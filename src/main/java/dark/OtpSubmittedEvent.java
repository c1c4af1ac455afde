/*
 * Analytics event for an OTP submission result. The order id and the success flag go into
 * AnalyticsEvent's property map under "OrderId" and "Success". Value equality, hashing and
 * toString use these two fields.
 */
package dark;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OtpSubmittedEvent extends AnalyticsEvent {
    private final String orderId;
    private final boolean success;

    public OtpSubmittedEvent(String orderId, boolean success) {
        super("Mart OTP submitted", MapsKt.mapOf(TuplesKt.to("OrderId", orderId), TuplesKt.to("Success", Boolean.valueOf(success))), null, 4, null);
        this.orderId = orderId;
        this.success = success;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OtpSubmittedEvent) {
                OtpSubmittedEvent otpSubmittedEvent = (OtpSubmittedEvent) obj;
                // Unequal unless the other object is this type, with a null-safe equal orderId and
                // the same success flag.
                if (!Intrinsics.areEqual(this.orderId, otpSubmittedEvent.orderId) || this.success != otpSubmittedEvent.success) {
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
        // The hash is 31 times the orderId hash (0 for null), plus 1 on success. For example, a
        // null id with false gives 0.
        int hashCode = (orderIdValue != null ? orderIdValue.hashCode() : 0) * 31;
        boolean successValue = this.success;
        if (successValue) {
            successValue = true;
        }
        return hashCode + (successValue ? 1 : 0);
    }

    @Override
    public String toString() {
        return "OtpSubmittedEvent(orderId=" + this.orderId + ", success=" + this.success + ")";
    }
}

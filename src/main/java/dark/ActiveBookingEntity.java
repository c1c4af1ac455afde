/*
 * Holds one active booking as read from JSON: an order number, an integer service type and a
 * details object kept as a raw Gson tree. Only getters are exposed, so values arrive through
 * deserialization. Equality and hashing cover all three fields, so two bookings match only when
 * order number, service type and the whole details tree are equal.
 */
package dark;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveBookingEntity {
    @SerializedName("order_number")
    private String orderNumber;
    @SerializedName("service_type")
    private int serviceType;
    @SerializedName("details")
    private JsonObject details;

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final int getServiceType() {
        return this.serviceType;
    }

    public final JsonObject getDetails() {
        return this.details;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActiveBookingEntity) {
                ActiveBookingEntity entity = (ActiveBookingEntity)other;
                // Intrinsics.areEqual treats two nulls as equal, so entities missing both order
                // number and details still match when their service types match.
                if (Intrinsics.areEqual(this.orderNumber, entity.orderNumber) && this.serviceType == entity.serviceType && Intrinsics.areEqual(this.details, entity.details)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String orderNumber = this.orderNumber;
        int serviceTypeHash = Integer.hashCode(this.serviceType);
        JsonObject details = this.details;
        // Null fields add 0; e.g. a null order number, service type 2 and null details give
        // (0*31+2)*31+0 = 62.
        return ((orderNumber != null ? orderNumber.hashCode() : 0) * 31 + serviceTypeHash) * 31 + (details != null ? details.hashCode() : 0);
    }

    public String toString() {
        return "ActiveBookingEntity(orderNumber=" + this.orderNumber + ", serviceType=" + this.serviceType + ", details=" + this.details + ")";
    }
}

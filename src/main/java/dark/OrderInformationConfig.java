/*
 * Gson-mapped pair of service-type settings, read from the JSON keys "bid" and "order" into the
 * booking-flow and order-flow fields. The getters return the fields as stored, which are null when
 * a key is absent. equals and hashCode compare both fields with null-aware checks.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

final class OrderInformationConfig {
    @SerializedName("bid")
    private ServiceTypes bookingFlow;

    @SerializedName("order")
    private ServiceTypes orderFlow;

    public final ServiceTypes getBookingFlow() {
        return this.bookingFlow;
    }

    public final ServiceTypes getOrderFlow() {
        return this.orderFlow;
    }


    @Override
    public String toString() {
        return "OrderInformationConfig(bookingFlow=" + this.bookingFlow + ", orderFlow=" + this.orderFlow + ")";
    }

    @Override
    public int hashCode() {
        ServiceTypes flow = this.bookingFlow;
        // A null flow adds 0, so two null flows hash to 0.
        int result = flow != null ? flow.hashCode() : 0;
        flow = this.orderFlow;
        result = result * 31 + (flow != null ? flow.hashCode() : 0);
        return result;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OrderInformationConfig)) {
                return false;
            }

            OrderInformationConfig config = (OrderInformationConfig)other;
            if (!Intrinsics.areEqual(this.bookingFlow, config.bookingFlow) || !Intrinsics.areEqual(this.orderFlow, config.orderFlow)) {
                return false;
            }
        }

        return true;
    }
}

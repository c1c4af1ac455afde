/*
 * Gson request body that nests a FareRequest under the JSON key "booking", so the meter amount is
 * sent inside a booking object.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BookingPaymentRequest {
    @SerializedName("booking")
    private final FareRequest fareRequest;

    public BookingPaymentRequest(FareRequest fareRequest2) {
        this.fareRequest = fareRequest2;
    }

    @Override
    public boolean equals(Object obj) {
        // Two requests are equal when their FareRequests compare equal through the null-safe
        // Intrinsics.areEqual. Two wrappers around null are equal and both hash to 0.
        if (this != obj) {
            return (obj instanceof BookingPaymentRequest) && Intrinsics.areEqual(this.fareRequest, ((BookingPaymentRequest) obj).fareRequest);
        }
        return true;
    }

    @Override
    public int hashCode() {
        FareRequest fareRequest2 = this.fareRequest;
        if (fareRequest2 != null) {
            return fareRequest2.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "BookingPaymentRequest(fareRequest=" + this.fareRequest + ')';
    }
}

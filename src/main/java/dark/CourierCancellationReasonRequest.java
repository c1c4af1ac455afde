/*
 * Immutable Gson request body that names a failure reason by id and text and carries the driver's
 * location, with value equality over all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CourierCancellationReasonRequest {
    @SerializedName("failure_reason_id")
    private final String failureReasonId;

    @SerializedName("failure_reason_text")
    private final String failureReasonText;

    @SerializedName("driver_location")
    private final DriverLocation driverLocation;

    public CourierCancellationReasonRequest(String failureReasonId, String failureReasonText, DriverLocation driverLocation) {
        this.failureReasonId = failureReasonId;
        this.failureReasonText = failureReasonText;
        this.driverLocation = driverLocation;
    }

    @Override
    public boolean equals(Object other) {

        boolean result;
        // Equal when it is the same instance, or when the other is this type and all three fields
        // are equal under the null-safe Intrinsics.areEqual.
        if (this != other) {
            label32:
            {
                if (other instanceof CourierCancellationReasonRequest) {
                    CourierCancellationReasonRequest request = (CourierCancellationReasonRequest) other;
                    if (Intrinsics.areEqual(this.failureReasonId, request.failureReasonId) && Intrinsics.areEqual(this.failureReasonText, request.failureReasonText) && Intrinsics.areEqual(this.driverLocation, request.driverLocation)) {
                        // Breaking out of the labelled block jumps past the false return to the
                        // true one.
                        break label32;
                    }
                }

                result = false;
                return result;
            }
        }
        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        String reasonId = this.failureReasonId;
        // Computed as (id*31 + text)*31 + location, with null as 0. Hashes 1, 2 and 3 give (31 +
        // 2)*31 + 3 = 1026, and larger values wrap around in int arithmetic.
        int hash = (reasonId != null ? reasonId.hashCode() : 0) * 31;
        String reasonText = this.failureReasonText;
        hash = (hash + (reasonText != null ? reasonText.hashCode() : 0)) * 31;
        DriverLocation location = this.driverLocation;
        return hash + (location != null ? location.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels use cancellationReasonId and cancellationReasonText, not the field names or
        // the JSON keys.
        return "CourierCancellationReasonRequest(cancellationReasonId=" + this.failureReasonId + ", cancellationReasonText=" + this.failureReasonText + ", driverLocation=" + this.driverLocation + ")";
    }
}

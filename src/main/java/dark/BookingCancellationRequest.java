/*
 * Request body for a cancellation, carrying the chosen reason's id and description under the JSON
 * keys that Gson writes; equality and hashing use both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class BookingCancellationRequest {

    @SerializedName("cancellation_reason_id")
    private final int cancellationReasonId;

    @SerializedName("cancellation_reason_description")
    private final String cancellationReasonDescription;

    public BookingCancellationRequest(final int id, final String description) {
        cancellationReasonId = id;
        cancellationReasonDescription = description;
    }

    @Override
    public boolean equals(final Object other) {
        // The same instance is equal at once. Otherwise both the id and the description must
        // match, and two null descriptions count as equal.
        if (this != other) {
            if (other instanceof BookingCancellationRequest) {
                final BookingCancellationRequest bookingCancellationRequest = (BookingCancellationRequest) other;
                if (cancellationReasonId == bookingCancellationRequest.cancellationReasonId &&
                        Intrinsics.areEqual((Object) cancellationReasonDescription, (Object) bookingCancellationRequest.cancellationReasonDescription)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the id plus the description's hash, and a null description adds 0.
        // For id 2 and a null description the result is 62.
        final int n = 31 * Integer.hashCode(cancellationReasonId);
        final String cancellationReasonDescription = this.cancellationReasonDescription;
        int hashCode;
        if (cancellationReasonDescription != null) {
            hashCode = cancellationReasonDescription.hashCode();
        } else {
            hashCode = 0;
        }
        return n + hashCode;
    }

    @Override
    public String toString() {
        return "BookingCancellationRequest(id=" + cancellationReasonId + ", description=" + cancellationReasonDescription + ")";
    }
}

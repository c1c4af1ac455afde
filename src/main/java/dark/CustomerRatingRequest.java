/*
 * Holds the body of a customer rating request. The SerializedName annotations map each field to
 * its snake_case JSON key for Gson, and equals, hashCode and toString give value semantics over
 * all four fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerRatingRequest {
    @SerializedName("feedback")
    private final String feedback;
    @SerializedName("booking_id")
    private final String bookingId;
    @SerializedName("rating")
    private final int rating;
    @SerializedName("service_type")
    private final int serviceType;

    /**
     * Argument order is rating, bookingId, serviceType, feedback, which differs from the field
     * declaration order.
     */
    public CustomerRatingRequest(int rating, String bookingId, int serviceType, String feedback) {
        this.rating = rating;
        this.bookingId = bookingId;
        this.serviceType = serviceType;
        this.feedback = feedback;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerRatingRequest)) {
            return false;
        }
        CustomerRatingRequest customerRatingRequest = (CustomerRatingRequest) obj;
        return this.rating == customerRatingRequest.rating && Intrinsics.areEqual(this.bookingId, customerRatingRequest.bookingId) && this.serviceType == customerRatingRequest.serviceType && Intrinsics.areEqual(this.feedback, customerRatingRequest.feedback);
    }

    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31. A null bookingId or feedback
        // contributes 0, which matches equals treating two nulls as equal.
        int hashCode = Integer.hashCode(this.rating) * 31;
        String str = this.bookingId;
        return ((((hashCode + (str != null ? str.hashCode() : 0)) * 31) + Integer.hashCode(this.serviceType)) * 31) + (this.feedback != null ? this.feedback.hashCode() : 0);
    }

    public String toString() {
        return "CustomerRatingRequest(rating=" + this.rating + ", bookingId=" + this.bookingId + ", serviceType=" + this.serviceType + ", feedback=" + this.feedback + ")";
    }

}

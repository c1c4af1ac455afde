/*
 * Gson envelope for a customer-rating reply, holding a success flag and the rating data, with
 * value-based equals, hashCode and toString. Only the data has a getter.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerRatingResponse {
    /**
     * The fields are non-final and set only by deserialization. A field absent from the JSON keeps
     * its default: null for data and false for success.
     */
    @SerializedName("data")
    private CustomerRating data;
    @SerializedName("success")
    private boolean success;

    public final CustomerRating getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomerRatingResponse) {
                CustomerRatingResponse customerRatingResponse = (CustomerRatingResponse) obj;
                if (this.success == customerRatingResponse.success && Intrinsics.areEqual(this.data, customerRatingResponse.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.success;
        // A true flag contributes 31 and a false one 0; the data's hash is then added, or 0 for
        // null data.
        int i = z ? 1 : 0;
        int i2 = i * 31;
        CustomerRating customerRating = this.data;
        return i2 + (customerRating != null ? customerRating.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CustomerRatingResponse(status=" + this.success + ", customerRating=" + this.data + ")";
    }
}

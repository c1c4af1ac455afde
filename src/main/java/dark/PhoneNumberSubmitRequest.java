/*
 * Request body wrapping one phone string, written under the JSON key phone, with value equality on
 * that string.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberSubmitRequest {
    @SerializedName("phone")
    private final String phone;

    /**
     * The value is stored as given; null is not rejected, and it then yields hash 0 and prints as
     * null in toString.
     */
    public PhoneNumberSubmitRequest(String phone) {
        this.phone = phone;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PhoneNumberSubmitRequest) {
                PhoneNumberSubmitRequest request = (PhoneNumberSubmitRequest) other;
                if (Intrinsics.areEqual(this.phone, request.phone)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.phone != null ? this.phone.hashCode() : 0;
    }

    public String toString() {
        return "PhoneNumberSubmitRequest(phone=" + this.phone + ")";
    }
}

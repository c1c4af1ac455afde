/*
 * Maps one error entry of a phone-update reply, read by Gson from the detailMessage key, and gives
 * it value semantics on that single field.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneUpdateError {
    @SerializedName("detailMessage")
    private String detailMessage;

    public final String getDetailMessage() {
        return this.detailMessage;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PhoneUpdateError) {
                PhoneUpdateError response = (PhoneUpdateError) other;
                if (Intrinsics.areEqual(this.detailMessage, response.detailMessage)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A null message hashes to 0, which matches equals, where two null messages are equal.
        return this.detailMessage != null ? this.detailMessage.hashCode() : 0;
    }

    public String toString() {
        // The printed label is Error, not the class name, so logs show entries as
        // Error(detailMessage=...).
        return "Error(detailMessage=" + this.detailMessage + ")";
    }
}

/*
 * Holds the body of a phone-number submit reply as Gson maps it: the JSON keys data, success and
 * errors fill three private fields, which are exposed read-only. Equality, hashing and the string
 * form all use the three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberSubmitResponse {
    @SerializedName("data")
    private PhoneUpdateOtpEntity data;
    @SerializedName("success")
    private boolean success;
    @SerializedName("errors")
    private List<PhoneUpdateError> errors;

    public final PhoneUpdateOtpEntity getData() {
        return this.data;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final List<PhoneUpdateError> getErrors() {
        return this.errors;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PhoneNumberSubmitResponse) {
                PhoneNumberSubmitResponse response = (PhoneNumberSubmitResponse) other;
                // Intrinsics.areEqual is null-safe, so a null field equals only another null
                // field. The errors lists compare through List.equals, element by element in
                // order.
                if (Intrinsics.areEqual(this.data, response.data) && this.success == response.success && Intrinsics.areEqual(this.errors, response.errors)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The hash is ((dataHash*31) + successBit)*31 + errorsHash, with null fields counting as
        // 0. For example, null data, success true and null errors give (0+1)*31+0 = 31.
        int dataHash = (this.data != null ? this.data.hashCode() : 0) * 31;
        int successHash = this.success ? 1 : 0;
        // The boolean maps to 1 or 0, and this branch leaves 1 as 1, so true always contributes
        // exactly 1.
        if (successHash != 0) {
            successHash = 1;
        }

        int result = (dataHash + successHash) * 31;
        List<PhoneUpdateError> errorList = this.errors;
        return result + (errorList != null ? errorList.hashCode() : 0);
    }

    public String toString() {
        return "PhoneNumberSubmitResponse(data=" + this.data + ", success=" + this.success + ", errors=" + this.errors + ")";
    }
}

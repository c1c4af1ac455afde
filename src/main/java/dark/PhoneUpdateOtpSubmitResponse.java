/*
 * Holds the reply to an OTP submission as Gson maps it from the success, data and errors keys,
 * read-only. Equality, hashing and the string form use all three fields. success comes first here,
 * unlike PhoneNumberSubmitResponse, which changes the hash arithmetic.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneUpdateOtpSubmitResponse {
    @SerializedName("success")
    private boolean success;

    public final boolean isSuccess() {
        return this.success;
    }

    @SerializedName("data")
    private PhoneUpdateOtpSubmitDetailResponse data;

    public final PhoneUpdateOtpSubmitDetailResponse getData() {
        return this.data;
    }

    @SerializedName("errors")
    private List<PhoneUpdateError> errors;

    public final List<PhoneUpdateError> getErrors() {
        return this.errors;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PhoneUpdateOtpSubmitResponse) {
                PhoneUpdateOtpSubmitResponse response = (PhoneUpdateOtpSubmitResponse) other;
                // success is compared first as a primitive, then data and errors through the
                // null-safe Intrinsics.areEqual.
                if (this.success == response.success && Intrinsics.areEqual(this.data, response.data) && Intrinsics.areEqual(this.errors, response.errors)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int successHash = this.success ? 1 : 0;
        // The boolean maps to 0 or 1, and this branch keeps 1 as 1.
        if (successHash != 0) {
            successHash = 1;
        }

        // The hash is (successBit*31 + dataHash)*31 + errorsHash, with nulls as 0. For example,
        // success true with null data and null errors gives (31+0)*31+0 = 961.
        int result = successHash * 31;
        PhoneUpdateOtpSubmitDetailResponse detail = this.data;
        result = (result + (detail != null ? detail.hashCode() : 0)) * 31;
        List<PhoneUpdateError> errorList = this.errors;
        return result + (errorList != null ? errorList.hashCode() : 0);
    }

    public String toString() {
        return "PhoneUpdateOtpSubmitResponse(success=" + this.success + ", data=" + this.data + ", errors=" + this.errors + ")";
    }
}

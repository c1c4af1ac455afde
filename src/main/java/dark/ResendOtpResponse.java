/*
 * Gson envelope whose "data" key maps to a ResendOtpData payload; equality, hashing and text form
 * depend only on that field.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ResendOtpResponse {
    @SerializedName(value = "data")
    private ResendOtpData data;

    public final ResendOtpData getData() {
        return data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResendOtpResponse) {
                ResendOtpResponse resendotpresponse = (ResendOtpResponse) obj;
                if (Intrinsics.areEqual(data, resendotpresponse.data)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ResendOtpData resendotpdata = data;
        // A null payload hashes to 0.
        int result = resendotpdata != null ? resendotpdata.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "ResendOtpResponse(data=" + data + ")";
    }
}

/*
 * Gson wrapper for the verify reply that holds the nested object under the key data. data stays
 * null if the key is missing, and getData returns it as it is. Equality and hash follow data, and
 * a null data hashes to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OtpResponseEntity {
    @SerializedName("data")
    private OtpDataResponse data;

    public final OtpDataResponse getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OtpResponseEntity) && Intrinsics.areEqual(this.data, ((OtpResponseEntity) obj).data);
        }
        return true;
    }

    @Override
    public int hashCode() {
        OtpDataResponse otpDataResponse = this.data;
        if (otpDataResponse != null) {
            return otpDataResponse.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "OtpResponseEntity(data=" + this.data + ")";
    }
}

/*
 * Wraps a PaymentRequestPayload that Gson reads from the data key and exposes through getData.
 * Instances compare and hash by that payload alone.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreQRCodeResponse {

    @SerializedName("data")
    private PaymentRequestPayload data;

    public final PaymentRequestPayload getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExploreQRCodeResponse) {
                if (Intrinsics.areEqual(this.data, ((ExploreQRCodeResponse)other).data)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        PaymentRequestPayload data = this.data;
        // A null payload hashes to 0, consistent with equals treating two null payloads as equal.
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ExploreQRCodeResponse(data=" + this.data + ")";
    }
}

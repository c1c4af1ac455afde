/*
 * Gson model of a token reply: a success flag and an AccessToken, with value equality over both.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TokenResponse {

    public final AccessToken getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TokenResponse) {
                TokenResponse tokenResponse = (TokenResponse) object;
                // Both fields must match. The nested tokens are compared through
                // AccessToken.equals, so two replies with equal token strings and the same flag
                // are equal.
                if (this.success == tokenResponse.success && Intrinsics.areEqual(this.data, tokenResponse.data)) {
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
        boolean success = this.success;

        // For example, success true with data null hashes to 1*31+0 = 31, and false with null data
        // gives 0.
        int result = (success ? 1 : 0) * 31;
        AccessToken data = this.data;
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TokenResponse(success=" + this.success + ", data=" + this.data + ")";
    }



    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private AccessToken data;
}

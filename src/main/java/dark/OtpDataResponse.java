/*
 * Gson model of the token object inside an OTP verification reply. token has no setter and is
 * filled by Gson; it stays null when the key is absent. Equality and hash depend on token alone,
 * null included.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OtpDataResponse {
    @SerializedName("token")
    private String token;

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OtpDataResponse) && Intrinsics.areEqual(this.token, ((OtpDataResponse) obj).token);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.token;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "OtpDataResponse(token=" + this.token + ")";
    }
}

/*
 * Request body for OTP verification with final fields, serialized by Gson under the keys otp and
 * phone. Equality and hash cover both fields and accept nulls.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginOtpRequest {
    @SerializedName("otp")
    private final String otp;
    @SerializedName("phone")
    private final String phone;

    /**
     * The first argument is the otp and the second the phone; both are String, so swapping them
     * still compiles.
     */
    public LoginOtpRequest(String str, String str2) {
        this.otp = str;
        this.phone = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoginOtpRequest) {
                LoginOtpRequest loginOtpRequest = (LoginOtpRequest) obj;
                if (Intrinsics.areEqual(this.otp, loginOtpRequest.otp) && Intrinsics.areEqual(this.phone, loginOtpRequest.phone)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.otp;
        int i = 0;
        // The hash is 31 times the otp hash plus the phone hash, with null counting as 0; for
        // example, both fields null give 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.phone;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "LoginOtpRequest(otp=" + this.otp + ", phone=" + this.phone + ")";
    }
}

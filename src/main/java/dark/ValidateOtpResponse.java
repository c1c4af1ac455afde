/*
 * Gson-mapped OTP validation response with access token, refresh token and a list of
 * ValidateOtpError, each nullable, and value equality over all three.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateOtpResponse {
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    /**
     * Gson matches these JSON names; a key missing from the response leaves its field null, since
     * the no-arg constructor sets all three to null.
     */
    @SerializedName("refresh_token")
    private final String refreshToken;
    @SerializedName("access_token")
    private final String accessToken;
    @SerializedName("errors")
    private final List<ValidateOtpError> errors;

    public ValidateOtpResponse(String accessToken2, String refreshToken2, List<ValidateOtpError> errors2) {
        this.accessToken = accessToken2;
        this.refreshToken = refreshToken2;
        this.errors = errors2;
    }

    /**
     * Bit 1 defaults accessToken, 2 refreshToken and 4 errors to null.
     */
    public ValidateOtpResponse(String str, String str2, List list, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? (String) null : str, (i & 2) != 0 ? (String) null : str2, (i & 4) != 0 ? (List) null : list);
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final List<ValidateOtpError> getErrors() {
        return this.errors;
    }

    @Override
    public String toString() {
        return "ValidateOtpResponse(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", errors=" + this.errors + ")";
    }

    /**
     * Same 31-multiplier scheme; the errors part uses List.hashCode, which depends on each
     * element's hash and their order.
     */
    @Override
    public int hashCode() {
        String str = this.accessToken;
        int i = 0;
        int i2 = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.refreshToken;
        int hashCode = (i2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<ValidateOtpError> list = this.errors;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object obj) {
        // errors compare by List.equals, so two responses with the same errors in a different
        // order are unequal.
        if (this != obj) {
            if (obj instanceof ValidateOtpResponse) {
                ValidateOtpResponse validateOtpResponse = (ValidateOtpResponse) obj;
                if (!Intrinsics.areEqual(this.accessToken, validateOtpResponse.accessToken) || !Intrinsics.areEqual(this.refreshToken, validateOtpResponse.refreshToken) || !Intrinsics.areEqual(this.errors, validateOtpResponse.errors)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Mask 7 nulls every field, giving Gson an instance to fill.
     */
    public ValidateOtpResponse() {
        this((String) null, (String) null, (List) null, 7, (DefaultConstructorMarker) null);
    }
}

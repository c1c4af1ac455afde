/*
 * Immutable request body for validating a one-time password. It carries client credentials, grant
 * type, scopes and the challenge data. Gson uses the @SerializedName values as the JSON keys.
 * equals, hashCode and toString cover all five fields, so two requests with equal fields count as
 * equal.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateOtpRequest {

    /**
     * Each annotation maps a Java field to its snake_case JSON key. Renaming a field changes
     * nothing on the wire, but changing an annotation value does.
     */
    @SerializedName("client_id")
    private final String clientId;

    @SerializedName("client_secret")
    private final String clientSecret;

    @SerializedName("grant_type")
    private final String grantType;

    @SerializedName("scopes")
    private final List<String> scopes;

    @SerializedName("data")
    private final OtpChallenge data;

    public ValidateOtpRequest(String clientId, String clientSecret, String grantType, List<String> scopes, OtpChallenge data) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.grantType = grantType;
        this.scopes = scopes;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference returns true at once. Otherwise the other object must be a
        // ValidateOtpRequest whose five fields all match under null-safe comparison.
        if (this != other) {
            if (other instanceof ValidateOtpRequest) {
                ValidateOtpRequest that = (ValidateOtpRequest) other;
                if (Intrinsics.areEqual(this.clientId, that.clientId) && Intrinsics.areEqual(this.clientSecret, that.clientSecret) && Intrinsics.areEqual(this.grantType, that.grantType) && Intrinsics.areEqual(this.scopes, that.scopes) && Intrinsics.areEqual(this.data, that.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and the running total multiplied by 31, with null fields
        // counting as 0. For example, with only clientId set to hash h, the result is h·31⁴, and
        // all-null fields give 0. The int arithmetic wraps silently on overflow.
        String id = this.clientId;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String secret = this.clientSecret;
        int secretHash = (idHash + (secret != null ? secret.hashCode() : 0)) * 31;
        String grant = this.grantType;
        int grantHash = (secretHash + (grant != null ? grant.hashCode() : 0)) * 31;
        List<String> list = this.scopes;
        int scopesHash = (grantHash + (list != null ? list.hashCode() : 0)) * 31;
        OtpChallenge challenge = this.data;
        return scopesHash + (challenge != null ? challenge.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints all five fields as-is, in declaration order.
        return "ValidateOtpRequest(clientId=" + this.clientId + ", clientSecret=" + this.clientSecret + ", grantType=" + this.grantType + ", scopes=" + this.scopes + ", data=" + this.data + ")";
    }
}

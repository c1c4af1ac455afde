/*
 * Gson request body for OTP validation: five final fields serialized under the JSON names given by
 * SerializedName, with value equality, hashing and string form over all five.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * <h1>Validate OTP Request Model</h1>
 * This model is used to validate the OTP received by the user.
 */
public final class ValidateOtpRequest2 {
    /**
     * The JSON keys come from these annotations, so renaming a field leaves the wire format
     * unchanged.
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
    private final ValidateOtpData2 data;

    public ValidateOtpRequest2(String clientId, String clientSecret, String grantType, List<String> scopes, ValidateOtpData2 data) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.grantType = grantType;
        this.scopes = scopes;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when identical, or when every field of another ValidateOtpRequest2 matches; nulls
        // match only nulls, and scopes compares as a List, so element order matters.
        if (this != o) {
            if (o instanceof ValidateOtpRequest2) {
                ValidateOtpRequest2 other = (ValidateOtpRequest2) o;
                if (!Intrinsics.areEqual((Object) clientId, (Object) other.clientId) || !Intrinsics.areEqual((Object) clientSecret, (Object) other.clientSecret) || !Intrinsics.areEqual((Object) grantType, (Object) other.grantType) || !Intrinsics.areEqual(scopes, other.scopes) || !Intrinsics.areEqual(data, other.data)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = clientId;
        int dataHash = 0;
        // Folds the fields in declaration order as h = h * 31 + fieldHash, with 0 for null; e.g.
        // all fields null gives 0, and only grantType with hash 7 gives 7 * 31 * 31 = 6727.
        int result = (((id != null ? id.hashCode() : 0) * 31) + (clientSecret != null ? clientSecret.hashCode() : 0)) * 31;
        String type = grantType;
        int result2 = (result + (type != null ? type.hashCode() : 0)) * 31;
        List<String> list = scopes;
        int result3 = (result2 + (list != null ? list.hashCode() : 0)) * 31;
        ValidateOtpData2 payload = data;
        if (payload != null) {
            dataHash = payload.hashCode();
        }
        return result3 + dataHash;
    }

    @Override
    public String toString() {
        // The output includes every field value as it is.
        return "ValidateOtpRequest(clientId=" + clientId + ", clientSecret=" + clientSecret + ", grantType=" + grantType + ", scopes=" + scopes + ", data=" + data + ")";
    }
}

/*
 * Outer request body that pairs a grant type with the nested challenge details, which Gson writes
 * under data and grant_type.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeSubmitRequest {
    @SerializedName("data")
    private final ChallengeSubmitDetailsRequest data;
    @SerializedName("grant_type")
    private final String grantType;

    public int hashCode() {
        ChallengeSubmitDetailsRequest challengeSubmitDetailsRequest = this.data;
        int i = 0;
        // Built as the data hash times 31 plus the grant type hash, with 0 for null: both null
        // gives 0, and a null data with grant type "a" gives 97.
        int hashCode = (challengeSubmitDetailsRequest != null ? challengeSubmitDetailsRequest.hashCode() : 0) * 31;
        String str = this.grantType;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChallengeSubmitRequest) {
                ChallengeSubmitRequest challengeSubmitRequest = (ChallengeSubmitRequest) obj;
                // Equal only when the nested details are equal field by field and the grant types
                // match, with nulls counting as equal.
                if (Intrinsics.areEqual(this.data, challengeSubmitRequest.data) && Intrinsics.areEqual(this.grantType, challengeSubmitRequest.grantType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public ChallengeSubmitRequest(ChallengeSubmitDetailsRequest challengeSubmitDetailsRequest, String str) {
        this.data = challengeSubmitDetailsRequest;
        this.grantType = str;
    }

    public String toString() {
        return "ChallengeSubmitRequest(data=" + this.data + ", grantType=" + this.grantType + ")";
    }
}

/*
 * Request body that Gson serialises with a challenge token and the list of challenge answers,
 * under the snake-case names given in the annotations. Equality and hashing cover both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeSubmitDetailsRequest {
    @SerializedName("challenge_token")
    private final String challengeToken;
    @SerializedName("challenges")
    private final List<ChallengeAnswersDetailEntity> challenges;

    public int hashCode() {
        String str = this.challengeToken;
        int i = 0;
        // Nulls count as 0, so a null token with an empty list gives 0 * 31 + 1 = 1, since an
        // empty List hashes to 1.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<ChallengeAnswersDetailEntity> list = this.challenges;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChallengeSubmitDetailsRequest) {
                ChallengeSubmitDetailsRequest challengeSubmitDetailsRequest = (ChallengeSubmitDetailsRequest) obj;
                // areEqual treats two nulls as equal, so two requests whose fields are both null
                // compare equal.
                if (Intrinsics.areEqual(this.challengeToken, challengeSubmitDetailsRequest.challengeToken) && Intrinsics.areEqual(this.challenges, challengeSubmitDetailsRequest.challenges)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public ChallengeSubmitDetailsRequest(String str, List<ChallengeAnswersDetailEntity> list) {
        this.challengeToken = str;
        this.challenges = list;
    }

    public String toString() {
        return "ChallengeSubmitDetailsRequest(challengeToken=" + this.challengeToken + ", challenges=" + this.challenges + ")";
    }
}

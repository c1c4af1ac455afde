/*
 * Holds a challenge token and its list of challenges as a Gson-mapped OtpChallenge, with value
 * equality over both fields. LoginRepository checks for this exact type when choosing the login
 * type, so passing one sends the request as CHALLENGE rather than OTP.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeValidationData implements OtpChallenge {
   @SerializedName("challenge_token")
   private final String challengeToken;
   @SerializedName("challenges")
   private final List<ChallengeData> challenges;

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ChallengeValidationData) {
            ChallengeValidationData that = (ChallengeValidationData)other;
            // Two instances are equal only when both the token and the list match, with a null
            // field equal only to null through Intrinsics.areEqual; list equality follows the
            // List's own equals.
            if (Intrinsics.areEqual(this.challengeToken, that.challengeToken) && Intrinsics.areEqual(this.challenges, that.challenges)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      int challengesHash = 0;
      String token = this.challengeToken;
      int tokenHash;
      if (token != null) {
         tokenHash = token.hashCode();
      } else {
         tokenHash = 0;
      }

      List<ChallengeData> challenges = this.challenges;
      if (challenges != null) {
         challengesHash = challenges.hashCode();
      }

      // Combines as tokenHash * 31 + listHash, with each null field counting as 0, so a null token
      // and a null list give 0.
      return tokenHash * 31 + challengesHash;
   }

   @Override
   public String toString() {
      return "ValidateChallengeData(challengeToken=" + this.challengeToken + ", challenge=" + this.challenges + ")";
   }

   public ChallengeValidationData(String challengeToken, List<ChallengeData> challenges) {
      this.challengeToken = challengeToken;
      this.challenges = challenges;
   }
}

/*
 * Gson model for a referral response that holds only the "referral_code" field, with equality and
 * hashing based on that field.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralResponse {
  @SerializedName("referral_code")
  private String referralCode;

  public final String getReferralCode() {
    return referralCode;
  }

  @Override
  public boolean equals(Object obj) {
    // The same instance is equal; otherwise another ReferralResponse is equal when both codes
    // match, and two null codes count as a match.
    if (this != obj) {
      if (obj instanceof ReferralResponse) {
        ReferralResponse referralResponse = (ReferralResponse) obj;
        if (Intrinsics.areEqual(this.referralCode, referralResponse.referralCode)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String str = this.referralCode;
    // A null code hashes to 0, which keeps hashing consistent with equals treating two null codes
    // as equal.
    return str != null ? str.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "ReferralResponse(referralCode=" + this.referralCode + ")";
  }
}

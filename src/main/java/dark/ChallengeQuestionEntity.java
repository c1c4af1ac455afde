/*
 * Carries a challenge for multi-factor checks: a code, a token, an expiry, a require-all flag and
 * the list of ChallengeQuestionDetailEntity items under "challenge_responses". expiry and
 * requireAll have no getters in this class, so they show up only in equals, hashCode and toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * POJO for challenge question
 */
public final class ChallengeQuestionEntity {

  @SerializedName("code")
  private final String code;

  @SerializedName("challenge_token")
  private final String challengeToken;

  @SerializedName("expiry")
  private final long expiry;

  @SerializedName("require_all")
  private final boolean requireAll;

  @SerializedName("challenge_responses")
  private final List<ChallengeQuestionDetailEntity> challengeQuestionDetails;

  public final String getCode() {
    return this.code;
  }

  public final String getChallengeToken() {
    return this.challengeToken;
  }

  public final List<ChallengeQuestionDetailEntity> getChallengeQuestionDetails() {
    return this.challengeQuestionDetails;
  }

  public ChallengeQuestionEntity(
      String code,
      String challengeToken,
      long expiry,
      boolean requireAll,
      List<ChallengeQuestionDetailEntity> challengeQuestionDetails) {

    this.code = code;
    this.challengeToken = challengeToken;
    this.expiry = expiry;
    this.requireAll = requireAll;
    // Stores the list reference as given; setting completed on an item in it later also changes
    // this entity's equals and hashCode.
    this.challengeQuestionDetails = challengeQuestionDetails;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ChallengeQuestionEntity) {
        ChallengeQuestionEntity that = (ChallengeQuestionEntity) other;
        // expiry and requireAll are compared by value; the list comparison calls each detail's
        // equals in order.
        if (Intrinsics.areEqual(this.code, that.code)
            && Intrinsics.areEqual(this.challengeToken, that.challengeToken)
            && this.expiry == that.expiry
            && this.requireAll == that.requireAll
            && Intrinsics.areEqual(
                this.challengeQuestionDetails, that.challengeQuestionDetails)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Folds code, token, expiry, requireAll and the detail list with multiplier 31, nulls counted as
   * 0. With code and token null, requireAll true and an empty list, the result is (31 *
   * hashLong(expiry) + 1) * 31 + 1, because an empty java.util.List hashes to 1.
   */
  public int hashCode() {
    String text = this.code;
    int codeHash = (text != null ? text.hashCode() : 0) * 31;
    text = this.challengeToken;
    int result =
        ((codeHash + (text != null ? text.hashCode() : 0)) * 31
                + LongHasher.hashLong(this.expiry))
            * 31;
    boolean required = this.requireAll;
    byte flag = required ? (byte) 1 : 0;
    result += flag != 0 ? 1 : flag;
    int shifted = result * 31;
    List<ChallengeQuestionDetailEntity> details = this.challengeQuestionDetails;
    return shifted + (details != null ? details.hashCode() : 0);
  }

  public String toString() {
    return "ChallengeQuestionEntity(code="
        + this.code
        + ", challengeToken="
        + this.challengeToken
        + ", expiry="
        + this.expiry
        + ", requireAll="
        + this.requireAll
        + ", challengeQuestionDetails="
        + this.challengeQuestionDetails
        + ")";
  }
}

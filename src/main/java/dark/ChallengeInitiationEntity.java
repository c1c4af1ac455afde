/*
 * Pairs a ChallengeQuestionEntity with a submission URL string and is handed as a whole to
 * MfaChallengeService.submitInitiation. Both fields are final and set only in the constructor, and
 * equality covers both.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeInitiationEntity {

  private final ChallengeQuestionEntity challengeQuestionEntity;

  private final String challengeSubmissionUrl;

  public final ChallengeQuestionEntity getChallengeQuestionEntity() {
    return this.challengeQuestionEntity;
  }

  public final String getChallengeSubmissionUrl() {
    return this.challengeSubmissionUrl;
  }

  public ChallengeInitiationEntity(
      ChallengeQuestionEntity challengeQuestionEntity,
      String challengeSubmissionUrl) {

    this.challengeQuestionEntity = challengeQuestionEntity;
    this.challengeSubmissionUrl = challengeSubmissionUrl;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ChallengeInitiationEntity) {
        ChallengeInitiationEntity that = (ChallengeInitiationEntity) other;
        // Question equality is delegated to ChallengeQuestionEntity.equals, which also compares
        // its whole detail list.
        if (Intrinsics.areEqual(this.challengeQuestionEntity, that.challengeQuestionEntity)
            && Intrinsics.areEqual(this.challengeSubmissionUrl, that.challengeSubmissionUrl)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Computes 31 * hash(question) + hash(url) with nulls as 0; the question's own hash walks its
   * detail list, so the cost grows with the number of questions.
   */
  public int hashCode() {
    ChallengeQuestionEntity question = this.challengeQuestionEntity;
    int questionHash = (question != null ? question.hashCode() : 0) * 31;
    String url = this.challengeSubmissionUrl;
    return questionHash + (url != null ? url.hashCode() : 0);
  }

  public String toString() {
    return "ChallengeInitiationEntity(challengeQuestionEntity="
        + this.challengeQuestionEntity
        + ", challengeSubmissionUrl="
        + this.challengeSubmissionUrl
        + ")";
  }
}

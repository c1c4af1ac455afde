/*
 * Wraps the list of answer pairs kept under "challenge_answers"; equality and hash delegate to the
 * list, so both element order and each pair's equals decide them.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeAnswersEntity {

  @SerializedName("challenge_answers")
  private final List<ChallengeAnswersDetailEntity> answers;

  public ChallengeAnswersEntity(List<ChallengeAnswersDetailEntity> answers) {

    // Stores the caller's list reference as given, so later changes to that list show through
    // getAnswers and change equals and hashCode.
    this.answers = answers;
  }

  public final List<ChallengeAnswersDetailEntity> getAnswers() {
    return this.answers;
  }


  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ChallengeAnswersEntity) {
        ChallengeAnswersEntity that = (ChallengeAnswersEntity) other;
        if (Intrinsics.areEqual(this.answers, that.answers)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }


  public int hashCode() {
    List<ChallengeAnswersDetailEntity> list = this.answers;
    // A null list hashes to 0.
    return list != null ? list.hashCode() : 0;
  }


  public String toString() {
    return "ChallengeAnswersEntity(answers=" + this.answers + ")";
  }
}

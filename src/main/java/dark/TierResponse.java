/*
 * Gson model for one tier of an incentive scheme: status, warning, bonus, acceptance criterion and
 * eligibility criteria, read from the keys in each SerializedName, with absent keys left null.
 * equals, hashCode and toString cover all five fields, so tiers compare by value and
 * SchemeResponse equality depends on them.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TierResponse {
  public final String getStatus() {
    return this.status;
  }

  public final String getWarning() {
    return this.warning;
  }

  public final BonusResponse getBonus() {
    return this.bonus;
  }

  public final AcceptanceCriterionResponse getAcceptanceCriterion() {
    return this.acceptanceCriterion;
  }

  public final List<EligibilityCriterionResponse> getEligibilityCriteria() {
    return this.eligibilityCriteria;
  }

  @SerializedName("status")
  private String status;
  @SerializedName("warning")
  private String warning;
  @SerializedName("bonus")
  private BonusResponse bonus;
  /**
   * Hyphenated JSON keys differ from the field names; the annotation value, not the field name,
   * must match the payload.
   */
  @SerializedName("acceptance-criterion")
  private AcceptanceCriterionResponse acceptanceCriterion;
  @SerializedName("eligibility-criteria")
  private List<EligibilityCriterionResponse> eligibilityCriteria;

  /**
   * Null-safe comparison of the five fields in declaration order; the bonus and criteria
   * comparisons rely on those types' own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof TierResponse) {
        TierResponse tierResponse = (TierResponse) o;
        if (Intrinsics.areEqual(this.status, tierResponse.status)) {
          if (Intrinsics.areEqual(this.warning, tierResponse.warning)) {
            if (Intrinsics.areEqual(this.bonus, tierResponse.bonus)) {
              if (Intrinsics.areEqual(this.acceptanceCriterion, tierResponse.acceptanceCriterion)) {
                if (Intrinsics.areEqual(this.eligibilityCriteria, tierResponse.eligibilityCriteria)) {
                  return true;
                }
              }
            }
          }
        }
      }
      return false;
    }
    return true;
  }

  /**
   * 31-multiplier chain in declaration order with null fields counting as 0. Example: with status
   * "a" (hash 97) and every other field null, the result is 97 * 31^4 = 97 * 923521 = 89,581,537.
   */
  @Override
  public int hashCode() {
    int statusHash;
    int warningHash;
    int bonusHash;
    int acceptanceCriterionHash;
    String status = this.status;
    // Starts at 0 so a null list needs no else branch.
    int eligibilityCriteriaHash = 0;
    if (status != null) {
      statusHash = status.hashCode();
    } else {
      statusHash = 0;
    }
    int result = statusHash * 31;
    String warning = this.warning;
    if (warning != null) {
      warningHash = warning.hashCode();
    } else {
      warningHash = 0;
    }
    int result2 = (result + warningHash) * 31;
    BonusResponse bonusResponse = this.bonus;
    if (bonusResponse != null) {
      bonusHash = bonusResponse.hashCode();
    } else {
      bonusHash = 0;
    }
    int result3 = (result2 + bonusHash) * 31;
    AcceptanceCriterionResponse acceptanceCriterionResponse = this.acceptanceCriterion;
    if (acceptanceCriterionResponse != null) {
      acceptanceCriterionHash = acceptanceCriterionResponse.hashCode();
    } else {
      acceptanceCriterionHash = 0;
    }
    int result4 = (result3 + acceptanceCriterionHash) * 31;
    List<EligibilityCriterionResponse> list = this.eligibilityCriteria;
    if (list != null) {
      eligibilityCriteriaHash = list.hashCode();
    }
    return result4 + eligibilityCriteriaHash;
  }

  @Override
  public String toString() {
    return "TierResponse(status=" + this.status + ", warning=" + this.warning + ", bonus=" + this.bonus + ", acceptanceCriterion=" + this.acceptanceCriterion + ", eligibilityCriteria=" + this.eligibilityCriteria + ")";
  }
}

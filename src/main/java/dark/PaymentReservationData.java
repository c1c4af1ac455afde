/*
 * Holds the data part of a payment reservation reply, filled by Gson from the snake_case key on
 * each field. There are no setters, so values are fixed once parsed, and equals, hashCode and
 * toString all cover the same five fields.
 */
package dark;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentReservationData {
  @SerializedName("receiver")
  private PaymentReservationReceiver receiver;
  @SerializedName("reference_id")
  private String referenceId;
  @SerializedName("amount")
  private BigDecimal amount;
  /**
   * Kept as a raw JsonElement, so any JSON shape is accepted here and left unparsed.
   */
  @SerializedName("promotions")
  private JsonElement promotions;
  @SerializedName("recommended_promotion_id")
  private String recommendedPromotion;

  public final PaymentReservationReceiver getReceiver() {
    return this.receiver;
  }

  public final String getReferenceId() {
    return this.referenceId;
  }

  public final BigDecimal getAmount() {
    return this.amount;
  }

  public final JsonElement getPromotions() {
    return this.promotions;
  }

  public final String getRecommendedPromotion() {
    return this.recommendedPromotion;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PaymentReservationData) {
        PaymentReservationData data = (PaymentReservationData)other;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal. BigDecimal equality
        // includes scale, so amounts 1.0 and 1.00 make unequal objects.
        if (Intrinsics.areEqual(this.receiver, data.receiver) && Intrinsics.areEqual(this.referenceId, data.referenceId) && Intrinsics.areEqual(this.amount, data.amount) && Intrinsics.areEqual(this.promotions, data.promotions) && Intrinsics.areEqual(this.recommendedPromotion, data.recommendedPromotion)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Uses the 31-multiplier scheme, with each null field adding 0. For example, with only
    // referenceId set to a string of hash h, the steps give 0, then 31h, 961h and 29791h, so the
    // result is h*31^3.
    byte nullHash = 0;
    int result;
    if (this.receiver != null) {
      result = this.receiver.hashCode();
    } else {
      result = 0;
    }

    result *= 31;
    int fieldHash;
    if (this.referenceId != null) {
      fieldHash = this.referenceId.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    if (this.amount != null) {
      fieldHash = this.amount.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    if (this.promotions != null) {
      fieldHash = this.promotions.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    if (this.recommendedPromotion != null) {
      fieldHash = this.recommendedPromotion.hashCode();
    } else {
      fieldHash = nullHash;
    }

    return result + fieldHash;
  }

  @Override
  public String toString() {
    return "PaymentReservationData(receiver=" + this.receiver + ", referenceId=" + this.referenceId + ", amount=" + this.amount + ", promotions=" + this.promotions
        + ", recommendedPromotion=" + this.recommendedPromotion + ")";
  }

}

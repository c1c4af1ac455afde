/*
 * Models an order-information step's configuration, filled by Gson from the JSON keys
 * pricing_details, disclaimers and badges. Gson leaves a field null when its key is absent.
 * Equality, hashing and the text form cover all three lists, while getters exist only for pricing
 * details and disclaimers.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrderInformationStepConfig {

  @SerializedName("pricing_details")
  private List<PaymentConfig> pricingDetails;
  @SerializedName("disclaimers")
  private List<DisclaimerConfig> disclaimers;
  @SerializedName("badges")
  private List<Object> badges;

  public final List<PaymentConfig> getPricingDetails() {
    return this.pricingDetails;
  }

  public final List<DisclaimerConfig> getDisclaimers() {
    return this.disclaimers;
  }

  @Override
  public boolean equals(Object other) {
    // An object equals itself. Otherwise it must be this type and have all three lists equal, with
    // Intrinsics.areEqual treating two nulls as equal.
    if (this != other) {
      if (other instanceof OrderInformationStepConfig) {
        OrderInformationStepConfig config = (OrderInformationStepConfig) other;
        if (Intrinsics.areEqual(this.pricingDetails, config.pricingDetails)
            && Intrinsics.areEqual(this.disclaimers, config.disclaimers)
            && Intrinsics.areEqual(this.badges, config.badges)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is combined as (p*31 + d)*31 + b, where a null list counts as 0. So three null
    // lists hash to 0.
    int result = (this.pricingDetails != null ? this.pricingDetails.hashCode() : 0) * 31;
    result = (result + (this.disclaimers != null ? this.disclaimers.hashCode() : 0)) * 31;
    return result + (this.badges != null ? this.badges.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ScreenOrderInformationConfig(paymentDetailsConfig=" + this.pricingDetails + ", disclaimersConfig=" + this.disclaimers + ", badgesConfig=" + this.badges + ")";
  }
}

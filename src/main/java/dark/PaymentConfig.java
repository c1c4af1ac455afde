/*
 * Gson-mapped display setting for one payment detail: the id of the detail it applies to, whether
 * nested details may be shown, and whether the row is drawn bold. Equality and hashing cover all
 * three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentConfig {

  @SerializedName("id")
  private String configId;
  @SerializedName("details")
  private boolean showDetails;
  @SerializedName("bold")
  private boolean bold;

  public final String getConfigId() {
    return this.configId;
  }

  public final boolean getShowDetails() {
    return this.showDetails;
  }

  public final boolean getBold() {
    return this.bold;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PaymentConfig) {
        PaymentConfig config = (PaymentConfig) other;
        if (Intrinsics.areEqual(this.configId, config.configId) && this.showDetails == config.showDetails
            && this.bold == config.bold) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = (this.configId != null ? this.configId.hashCode() : 0) * 31;
    // Each boolean adds 1 or 0; with a null id and both flags true the hash is (0*31+1)*31+1 = 32.
    result = (result + (this.showDetails ? 1 : 0)) * 31;
    return result + (this.bold ? 1 : 0);
  }

  @Override
  public String toString() {
    return "PaymentConfig(id=" + this.configId + ", shouldShowDetails=" + this.showDetails + ", isBold=" + this.bold + ")";
  }
}

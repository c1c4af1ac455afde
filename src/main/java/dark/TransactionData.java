/*
 * Gson model of the transaction code payload: the reference id, the expiry time as raw text and
 * the maximum authorised amount as a double, read from snake_case JSON keys. Equality compares all
 * three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionData {

  @SerializedName("reference_id")
  private String referenceId;

  @SerializedName("expiry_time")
  private String expiryTime;

  @SerializedName("max_authorised_amount")
  private double maxAuthorisedAmount;

  public final String getExpiryTime() {
    return expiryTime;
  }

  public final double getMaxAuthorisedAmount() {
    return maxAuthorisedAmount;
  }

  public final String getReferenceId() {
    return referenceId;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TransactionData) {
        TransactionData that = (TransactionData) other;
        // Double.compare rather than == treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equals consistent with the bit-pattern hash below.
        if (Intrinsics.areEqual(expiryTime, that.expiryTime) && Double
            .compare(maxAuthorisedAmount, that.maxAuthorisedAmount) == 0 && Intrinsics
            .areEqual(referenceId, that.referenceId)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    String value = expiryTime;
    int expiryHash = value != null ? value.hashCode() : 0;
    // The amount is hashed like Double.hashCode: the high and low halves of its bit pattern are
    // XORed.
    long amountBits = Double.doubleToLongBits(maxAuthorisedAmount);
    value = referenceId;
    return ((expiryHash * 31 + (int) (amountBits ^ amountBits >>> 32)) * 31
        + (value != null ? value.hashCode() : 0));
  }

  /**
   * The labels printed differ from the field names: expiry, maxAmount and referenceCode.
   */
  public String toString() {
    return "TransactionData(expiry=" + expiryTime + ", maxAmount=" + maxAuthorisedAmount
        + ", referenceCode=" + referenceId + ")";
  }
}

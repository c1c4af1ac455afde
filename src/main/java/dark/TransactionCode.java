/*
 * Immutable value holding a transaction code's expiry as a long, its maximum amount as text and
 * its reference id, with value-based equals, hashCode and toString.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionCode {

  private final long expiry;
  private final String maxAmount;
  private final String referenceId;

  public final long getExpiry() {
    return expiry;
  }

  public final String getMaxAmount() {
    return maxAmount;
  }

  public final String getReferenceId() {
    return referenceId;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TransactionCode) {
        TransactionCode that = (TransactionCode) other;
        if (expiry == that.expiry && Intrinsics.areEqual(maxAmount, that.maxAmount) && Intrinsics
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
    // Folds the 64-bit expiry into 32 bits by XORing its high and low halves, as Long.hashCode
    // does; for example, expiry 2^32 + 5 gives 1 ^ 5 = 4.
    int expiryHash = (int) (expiry ^ expiry >>> 32);
    String value = maxAmount;
    int referenceHash = 0;
    // Continues as (expiry*31 + maxAmount)*31 + referenceId, with null strings counting as 0.
    int partial = (expiryHash * 31 + (value != null ? value.hashCode() : 0)) * 31;
    value = referenceId;

    if (value != null) {
      referenceHash = value.hashCode();
    }

    return partial + referenceHash;
  }

  public String toString() {
    return "TransactionCode(expiry=" + expiry + ", maxAmount=" + maxAmount + ", referenceId=" + referenceId + ")";
  }

  public TransactionCode(long expiry, String maxAmount, String referenceId) {
    this.expiry = expiry;
    this.maxAmount = maxAmount;
    this.referenceId = referenceId;
  }
}

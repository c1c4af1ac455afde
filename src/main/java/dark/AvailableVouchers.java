/*
 * Immutable value object holding a voucher count, a flag saying whether new vouchers were added,
 * and the voucher list itself. The count is passed in separately from the list and is not checked
 * against it. Equality and hashing both cover all three fields, and comparing or hashing a null
 * list is allowed.
 */
package dark;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AvailableVouchers {
  private final int count;

  private final boolean newVouchersAdded;

  private final List<Voucher> vouchers;

  public AvailableVouchers(int count, boolean newVouchersAdded, List<Voucher> vouchers) {
    this.count = count;
    this.newVouchersAdded = newVouchersAdded;
    this.vouchers = vouchers;
  }

  /**
   * Returns the count given to the constructor, not the list size. The two can differ when a
   * caller passes mismatched values.
   */
  public final int getNumberOfVouchers() {
    return this.count;
  }

  public final List<Voucher> getVouchers() {
    return this.vouchers;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof AvailableVouchers) {
      AvailableVouchers other = (AvailableVouchers) o;
      if (count == other.count && newVouchersAdded == other.newVouchersAdded
          && Intrinsics.areEqual(vouchers, other.vouchers)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example with count 3 and the flag true: (3 * 31 + 1) * 31 = 94 * 31 = 2914. The list hash is
    // then added, or 0 when the list is null.
    int result = (count * 31 + (newVouchersAdded ? 1 : 0)) * 31;
    return result + (vouchers != null ? vouchers.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "AvailableVouchers(numberOfVouchers=" + count + ", areNewVouchersAdded=" + newVouchersAdded + ", list=" + vouchers + ")";
  }
}

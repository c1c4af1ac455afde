/*
 * Immutable input for the price breakdown view. It holds the ordered price items, optional row
 * positions after which dividers are drawn, and an optional outstanding balance text. A null
 * divider list renders plain rows, and a null balance leaves the balance row hidden.
 */
package dark;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PriceModel {
  private final List<PriceItem> data;
  /**
   * When present, entries must ascend and stay within 1..data.size(), because the view indexes
   * items with them.
   */
  private final List<Integer> dividerPositionInOrder;
  private final String outstandingBalanceAmount;

  public final List<PriceItem> getData() {
    return this.data;
  }

  public final List<Integer> getDividerPositionInOrder() {
    return this.dividerPositionInOrder;
  }

  public final String getOutstandingBalanceAmount() {
    return this.outstandingBalanceAmount;
  }

  public PriceModel(List<PriceItem> data, List<Integer> dividerPositionInOrder, String outstandingBalanceAmount) {
    super();
    this.data = data;
    this.dividerPositionInOrder = dividerPositionInOrder;
    this.outstandingBalanceAmount = outstandingBalanceAmount;
  }

  // Kotlin default-arguments constructor: bits of mask select the defaulted parameters
  public PriceModel(List data, List dividerPositionInOrder, String outstandingBalanceAmount, int mask, DefaultConstructorMarker marker) {
    // For example, mask 6 sets both optional values to null, leaving a model with items only. Bit
    // 1 is not tested, so data is always taken as passed.
    this(data, (mask & 2) != 0 ? (List) null : dividerPositionInOrder, (mask & 4) != 0 ? (String) null : outstandingBalanceAmount);
  }

  @Override
  public String toString() {
    return "PriceModel(data=" + this.data + ", dividerPositionInOrder=" + this.dividerPositionInOrder + ", outstandingBalanceAmount=" + this.outstandingBalanceAmount + ")";
  }

  @Override
  public int hashCode() {
    // Uses the same 31-based fold as PriceItem over items, dividers and balance, with each null
    // field counting 0.
    List items = this.data;
    int result = (items != null ? items.hashCode() : 0) * 31;
    List dividers = this.dividerPositionInOrder;
    result = (result + (dividers != null ? dividers.hashCode() : 0)) * 31;
    String balance = this.outstandingBalanceAmount;
    return result + (balance != null ? balance.hashCode() : 0);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PriceModel) {
        PriceModel model = (PriceModel)other;
        if (Intrinsics.areEqual(this.data, model.data) && Intrinsics.areEqual(this.dividerPositionInOrder, model.dividerPositionInOrder) && Intrinsics.areEqual(this.outstandingBalanceAmount, model.outstandingBalanceAmount)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}

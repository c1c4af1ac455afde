/*
 * Order-detail value holding total quantity, total price, a take-away-charges flag and the charges
 * text, with equality and hashing over all four.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class PricingInfo extends OrderDetailBase {
  private final String totalQuantity;
  
  private final String totalPrice;
  
  private final boolean shouldShowTakeAwayCharges;
  
  private final String takeAwayCharges;
  
  public final String getTotalQuantity() {
    return this.totalQuantity;
  }
  
  public final String getTotalPrice() {
    return this.totalPrice;
  }
  
  public final boolean getShouldShowTakeAwayCharges() {
    return this.shouldShowTakeAwayCharges;
  }
  
  public final String getTakeAwayCharges() {
    return this.takeAwayCharges;
  }
  
  /**
   * The flag and the charges text are stored independently; nothing ties a false flag to a null or
   * empty charges string.
   */
  public PricingInfo(String paramString1, String paramString2, boolean paramBoolean, String paramString3) {
    super(null);
    this.totalQuantity = paramString1;
    this.totalPrice = paramString2;
    this.shouldShowTakeAwayCharges = paramBoolean;
    this.takeAwayCharges = paramString3;
  }
  
  @Override
  public boolean equals(Object paramObject) {
    if (this != paramObject) {
      if (paramObject instanceof PricingInfo) {
        PricingInfo other = (PricingInfo)paramObject;
        if (Intrinsics.areEqual(this.totalQuantity, other.totalQuantity) && Intrinsics.areEqual(this.totalPrice, other.totalPrice) && this.shouldShowTakeAwayCharges == other.shouldShowTakeAwayCharges && Intrinsics.areEqual(this.takeAwayCharges, other.takeAwayCharges))
          return true; 
      } 
      return false;
    } 
    return true;
  }
  
  /**
   * Folds with 31, counting null strings as 0 and the flag as 1 or 0. For example, all strings
   * null and the flag true give 0, then 0, then 31, which is returned.
   */
  @Override
  public int hashCode() {
    String str = this.totalQuantity;
    int i = (str != null ? str.hashCode() : 0) * 31;
    String price = this.totalPrice;
    int j = (i + (price != null ? price.hashCode() : 0)) * 31;
    int k = (j + (this.shouldShowTakeAwayCharges ? 1 : 0)) * 31;
    String charges = this.takeAwayCharges;
    return k + (charges != null ? charges.hashCode() : 0);
  }
  
  @Override
  public String toString() {
    return "PricingInfo(totalQuantity=" + this.totalQuantity + ", totalPrice=" + this.totalPrice + ", shouldShowTakeAwayCharges=" + this.shouldShowTakeAwayCharges + ", takeAwayCharges=" + this.takeAwayCharges + ")";
  }
}

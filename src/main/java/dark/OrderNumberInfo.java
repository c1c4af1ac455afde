/*
 * Order-detail value carrying only an order number, which alone decides equality and hashing.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class OrderNumberInfo extends OrderDetailBase {
  private final String orderNumber;
  
  public final String getOrderNumber() {
    return this.orderNumber;
  }
  
  public OrderNumberInfo(String paramString) {
    super(null);
    this.orderNumber = paramString;
  }
  
  @Override
  public boolean equals(Object paramObject) {
    if (this != paramObject) {
      if (paramObject instanceof OrderNumberInfo) {
        OrderNumberInfo other = (OrderNumberInfo)paramObject;
        if (Intrinsics.areEqual(this.orderNumber, other.orderNumber))
          return true; 
      } 
      return false;
    } 
    return true;
  }
  
  /**
   * Returns the string's own hash, or 0 when the number is null, so instances with a null number
   * are equal to each other and hash alike.
   */
  @Override
  public int hashCode() {
    String str = this.orderNumber;
    return (str != null) ? str.hashCode() : 0;
  }
  
  @Override
  public String toString() {
    return "OrderNumberInfo(orderNumber=" + this.orderNumber + ")";
  }
}

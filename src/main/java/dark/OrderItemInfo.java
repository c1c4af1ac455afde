/*
 * Immutable value for one order item: customer name, sequence, order number, country code and two
 * callbacks, one for viewing detail and one for the order-placed action. A second constructor
 * fills in a default country code from a bit mask. Equality, hashing and text cover all six
 * fields.
 */
package dark;

import com.obvaria.driver.ulysses.driver.CountryCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemInfo extends OrderItemBase {
  private final String customerName;
  
  private final int sequence;
  
  private final String orderNumber;
  
  private final CountryCode countryCode;
  
  private final Function0<Unit> onViewOrderDetail;
  
  private final Function0<Unit> onActionOrderPlaced;
  
  public final String getCustomerName() {
    return this.customerName;
  }
  
  public final int getSequence() {
    return this.sequence;
  }
  
  public final String getOrderNumber() {
    return this.orderNumber;
  }
  
  // Default-argument constructor: bit 8 of the mask means the country code falls back to ID
  public OrderItemInfo(String paramString1, int paramInt1, String paramString2, CountryCode paramCountryCode, Function0 paramFunction01, Function0 paramFunction02, int paramInt2, DefaultConstructorMarker paramDefaultConstructorMarker) {
    // Only mask value 8, which stands for the fourth parameter, is tested. Mask 8 replaces
    // whatever country code was passed with CountryCode.ID; mask 0 keeps it. Other mask bits and
    // the marker are ignored.
    this(paramString1, paramInt1, paramString2, (paramInt2 & 8) != 0 ? CountryCode.ID : paramCountryCode, paramFunction01, paramFunction02);
  }
  
  public final Function0<Unit> getOnViewOrderDetail() {
    return this.onViewOrderDetail;
  }
  
  public final Function0<Unit> getOnActionOrderPlaced() {
    return this.onActionOrderPlaced;
  }
  
  /**
   * Stores the values as given without checks. countryCode has no getter and is read only by
   * equals, hashCode and toString.
   */
  public OrderItemInfo(String paramString1, int paramInt, String paramString2, CountryCode paramCountryCode, Function0<Unit> paramFunction01, Function0<Unit> paramFunction02) {
    super(null);
    this.customerName = paramString1;
    this.sequence = paramInt;
    this.orderNumber = paramString2;
    this.countryCode = paramCountryCode;
    this.onViewOrderDetail = paramFunction01;
    this.onActionOrderPlaced = paramFunction02;
  }
  
  @Override
  public boolean equals(Object paramObject) {
    if (this != paramObject) {
      if (paramObject instanceof OrderItemInfo) {
        OrderItemInfo other = (OrderItemInfo)paramObject;
        // All six fields must match under null-safe equality, so two nulls count as equal.
        if (Intrinsics.areEqual(this.customerName, other.customerName) && this.sequence == other.sequence && Intrinsics.areEqual(this.orderNumber, other.orderNumber) && Intrinsics.areEqual(this.countryCode, other.countryCode) && Intrinsics.areEqual(this.onViewOrderDetail, other.onViewOrderDetail) && Intrinsics.areEqual(this.onActionOrderPlaced, other.onActionOrderPlaced))
          return true; 
      } 
      return false;
    } 
    return true;
  }
  
  /**
   * The same 31-multiplier fold over six fields, with nulls as 0. For example, with every field
   * null and sequence 1 the steps give 31, 961, 29791, and 923521 is returned.
   */
  @Override
  public int hashCode() {
    String str = this.customerName;
    int i = ((str != null ? str.hashCode() : 0) * 31 + Integer.hashCode(this.sequence)) * 31;
    String number = this.orderNumber;
    int j = (i + (number != null ? number.hashCode() : 0)) * 31;
    CountryCode countryCode = this.countryCode;
    int k = (j + (countryCode != null ? countryCode.hashCode() : 0)) * 31;
    Function0<Unit> function01 = this.onViewOrderDetail;
    int m = (k + (function01 != null ? function01.hashCode() : 0)) * 31;
    Function0<Unit> function02 = this.onActionOrderPlaced;
    return m + (function02 != null ? function02.hashCode() : 0);
  }
  
  @Override
  public String toString() {
    return "OrderItemInfo(customerName=" + this.customerName + ", sequence=" + this.sequence + ", orderNumber=" + this.orderNumber + ", countryCode=" + this.countryCode + ", onViewOrderDetail=" + this.onViewOrderDetail + ", onActionOrderPlaced=" + this.onActionOrderPlaced + ")";
  }
}

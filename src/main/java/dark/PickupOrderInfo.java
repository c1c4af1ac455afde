/*
 * Immutable value holding one pickup order's customer name, sequence number, country code, rating
 * and a callback for viewing details. equals and hashCode cover all five fields, so two instances
 * match only when each field matches, the callback included.
 */
package dark;

import com.obvaria.driver.ulysses.driver.CountryCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PickupOrderInfo extends PickupScreenHolder {
  private final String customerName;
  
  private final int sequence;
  
  private final CountryCode countryCode;
  
  private final Function0<Unit> actionViewDetailClick;
  
  private final RatingBucket rating;
  
  public final String getCustomerName() {
    return this.customerName;
  }
  
  public final int getSequence() {
    return this.sequence;
  }
  
  public final Function0<Unit> getActionViewDetailClick() {
    return this.actionViewDetailClick;
  }
  
  public final RatingBucket getRating() {
    return this.rating;
  }
  
  public PickupOrderInfo(String paramString, int paramInt, CountryCode paramCountryCode, Function0<Unit> paramFunction0, RatingBucket paramRating) {
    // The superclass constructor is given null; every field is then set straight from the
    // arguments, none checked for null.
    super(null);
    this.customerName = paramString;
    this.sequence = paramInt;
    this.countryCode = paramCountryCode;
    this.actionViewDetailClick = paramFunction0;
    this.rating = paramRating;
  }
  
  @Override
  public boolean equals(Object paramObject) {
    if (this != paramObject) {
      if (paramObject instanceof PickupOrderInfo) {
        PickupOrderInfo other = (PickupOrderInfo)paramObject;
        // The callback is compared with its own equals, so two infos built with different callback
        // objects are unequal even when every other field agrees, unless that callback's type
        // overrides equals.
        if (Intrinsics.areEqual(this.customerName, other.customerName) && this.sequence == other.sequence && Intrinsics.areEqual(this.countryCode, other.countryCode) && Intrinsics.areEqual(this.actionViewDetailClick, other.actionViewDetailClick) && Intrinsics.areEqual(this.rating, other.rating))
          return true; 
      } 
      return false;
    } 
    return true;
  }
  
  @Override
  public int hashCode() {
    String str = this.customerName;
    // Nulls count as 0 and each step multiplies by 31; for a null name, sequence 2 and the other
    // three fields null, this gives 62, then 1922, then 59582 as the result.
    int i = ((str != null ? str.hashCode() : 0) * 31 + Integer.hashCode(this.sequence)) * 31;
    CountryCode countryCode = this.countryCode;
    int j = (i + (countryCode != null ? countryCode.hashCode() : 0)) * 31;
    Function0<Unit> function0 = this.actionViewDetailClick;
    int k = (j + (function0 != null ? function0.hashCode() : 0)) * 31;
    RatingBucket rating = this.rating;
    return k + (rating != null ? rating.hashCode() : 0);
  }
  
  @Override
  public String toString() {
    return "OrderInfo(customerName=" + this.customerName + ", sequence=" + this.sequence + ", countryCode=" + this.countryCode + ", actionViewDetailClick=" + this.actionViewDetailClick + ", rating=" + this.rating + ")";
  }
}

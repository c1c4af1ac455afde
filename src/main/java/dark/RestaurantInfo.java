/*
 * Immutable value describing the restaurant for a pickup: icon, name, address, a badge list and
 * three callbacks for badge info, merchant phone and help. Getters expose each field except none
 * hidden, and equality, hashing and text cover all seven.
 */
package dark;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantInfo extends PickupScreenHolder {
  private final String restaurantIcon;
  
  private final String name;
  
  private final String address;
  
  private final Function0<Unit> badgeInfoCallback;
  
  private final Function0<Unit> merchantPhoneCallback;
  
  private final List<BadgeModel> badge;
  
  private final Function0<Unit> helpClickCallBack;
  
  public final String getRestaurantIcon() {
    return this.restaurantIcon;
  }
  
  public final String getName() {
    return this.name;
  }
  
  public final String getAddress() {
    return this.address;
  }
  
  public final Function0<Unit> getBadgeInfoCallback() {
    return this.badgeInfoCallback;
  }
  
  public final Function0<Unit> getMerchantPhoneCallback() {
    return this.merchantPhoneCallback;
  }
  
  public final List<BadgeModel> getBadge() {
    return this.badge;
  }
  
  public final Function0<Unit> getHelpClickCallBack() {
    return this.helpClickCallBack;
  }
  
  /**
   * The badge list is kept as the same object, only cast to List<BadgeModel>. Later changes to
   * that list show through getBadge() and alter equals and hashCode.
   */
  public RestaurantInfo(String paramString1, String paramString2, String paramString3, Function0<Unit> paramFunction01, Function0<Unit> paramFunction02, List<? extends BadgeModel> paramList, Function0<Unit> paramFunction03) {
    super(null);
    this.restaurantIcon = paramString1;
    this.name = paramString2;
    this.address = paramString3;
    this.badgeInfoCallback = paramFunction01;
    this.merchantPhoneCallback = paramFunction02;
    this.badge = (List<BadgeModel>)paramList;
    this.helpClickCallBack = paramFunction03;
  }
  
  @Override
  public boolean equals(Object paramObject) {
    if (this != paramObject) {
      if (paramObject instanceof RestaurantInfo) {
        RestaurantInfo other = (RestaurantInfo)paramObject;
        // The badge lists compare by List.equals, element by element in order; the callbacks
        // compare through their own equals.
        if (Intrinsics.areEqual(this.restaurantIcon, other.restaurantIcon) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.address, other.address) && Intrinsics.areEqual(this.badgeInfoCallback, other.badgeInfoCallback) && Intrinsics.areEqual(this.merchantPhoneCallback, other.merchantPhoneCallback) && Intrinsics.areEqual(this.badge, other.badge) && Intrinsics.areEqual(this.helpClickCallBack, other.helpClickCallBack))
          return true; 
      } 
      return false;
    } 
    return true;
  }
  
  /**
   * Folds seven fields with 31, counting nulls as 0; the multiplications wrap on int overflow. For
   * example, if only name is set, to "a" with hash 97, the result is 97 times 31 to the fifth,
   * 2777027647, which wraps to -1517939649.
   */
  @Override
  public int hashCode() {
    String str = this.restaurantIcon;
    int i = (str != null ? str.hashCode() : 0) * 31;
    String nameValue = this.name;
    int j = (i + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
    String addressValue = this.address;
    int k = (j + (addressValue != null ? addressValue.hashCode() : 0)) * 31;
    Function0<Unit> function01 = this.badgeInfoCallback;
    int m = (k + (function01 != null ? function01.hashCode() : 0)) * 31;
    Function0<Unit> function02 = this.merchantPhoneCallback;
    int n = (m + (function02 != null ? function02.hashCode() : 0)) * 31;
    List<BadgeModel> list = this.badge;
    int i1 = (n + (list != null ? list.hashCode() : 0)) * 31;
    Function0<Unit> function03 = this.helpClickCallBack;
    return i1 + (function03 != null ? function03.hashCode() : 0);
  }
  
  @Override
  public String toString() {
    return "RestaurantInfo(restaurantIcon=" + this.restaurantIcon + ", name=" + this.name + ", address=" + this.address + ", badgeInfoCallback=" + this.badgeInfoCallback + ", merchantPhoneCallback=" + this.merchantPhoneCallback + ", badge=" + this.badge + ", helpClickCallBack=" + this.helpClickCallBack + ")";
  }
}

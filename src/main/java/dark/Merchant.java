/*
 * Gson-mapped pair of merchant id and price, both strings, set by Gson because no constructor
 * takes them. Equality and hashing use both fields. For id "a" and no price the hash is 97 times
 * 31, which is 3007.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Merchant {

  @SerializedName("id")
  private String merchantId;

  @SerializedName("price")
  private String price;

  public final String getMerchantId() {
    return merchantId;
  }

  public final String getPrice() {
    return price;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof Merchant) {
        Merchant merchant = (Merchant) o;
        if (Intrinsics.areEqual(merchantId, merchant.merchantId) && Intrinsics.areEqual(price, merchant.price)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = (merchantId != null ? merchantId.hashCode() : 0) * 31;
    return result + (price != null ? price.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "Merchant(merchantId=" + merchantId + ", price=" + price + ")";
  }
}

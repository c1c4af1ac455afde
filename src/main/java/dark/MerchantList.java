/*
 * Gson-mapped wrapper for the "merchantList" JSON array of merchants. The field stays null when
 * the key is absent. Equality, hashing and toString pass straight through to that list, and a null
 * list hashes to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MerchantList {

  @SerializedName("merchantList")
  private List<Merchant> merchantList;

  public final List<Merchant> getMerchantList() {
    return merchantList;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof MerchantList) {
        MerchantList other = (MerchantList) o;
        if (Intrinsics.areEqual(merchantList, other.merchantList)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return merchantList != null ? merchantList.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "MerchantList(merchantList=" + merchantList + ")";
  }
}

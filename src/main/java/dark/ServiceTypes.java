/*
 * Gson-mapped pair of service id lists for one flow, read from "pricing" and "badges".
 * ServiceTypeCheckerImpl picks one list per target and tests membership, so a missing key leaves
 * its list null and means not enabled. Equality and hashing follow both lists in order.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

final class ServiceTypes {

  @SerializedName("pricing")
  private List<Integer> pricingServiceTypes;

  @SerializedName("badges")
  private List<Integer> badgesServiceTypes;

  public final List<Integer> getPricingServiceTypes() {
    return pricingServiceTypes;
  }

  public final List<Integer> getBadgesServiceTypes() {
    return badgesServiceTypes;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ServiceTypes) {
        ServiceTypes other = (ServiceTypes) o;
        if (Intrinsics.areEqual(pricingServiceTypes, other.pricingServiceTypes)
            && Intrinsics.areEqual(badgesServiceTypes, other.badgesServiceTypes)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With both lists null the hash is 0. Otherwise the pricing list's hash is multiplied by 31
    // before the badges hash is added.
    int result = (pricingServiceTypes != null ? pricingServiceTypes.hashCode() : 0) * 31;
    return result + (badgesServiceTypes != null ? badgesServiceTypes.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ServiceTypes(pricingServiceTypes=" + pricingServiceTypes + ", badgesServiceTypes="
        + badgesServiceTypes + ")";
  }
}

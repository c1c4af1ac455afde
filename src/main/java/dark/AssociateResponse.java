/*
 * Gson result of an association call: a driver id and the nested TaxiDetails, compared and hashed
 * by both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AssociateResponse {
  @SerializedName("driver_id")
  private String driverId;

  @SerializedName("taxi")
  private TaxiDetails taxiDetails;

  /**
   * Callers reach the taxi id through this getter, because driverId has no accessor.
   */
  public final TaxiDetails getTaxiDetails() {
    return taxiDetails;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AssociateResponse) {
        AssociateResponse response = (AssociateResponse)other;
        if (Intrinsics.areEqual(this.driverId, response.driverId) && Intrinsics.areEqual(this.taxiDetails, response.taxiDetails)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String id = this.driverId;
    // The hash is hash(driverId) * 31 + hash(taxiDetails), with null counting as 0; for example, a
    // null driverId and details hashing to 7 give 7.
    int result = (id != null ? id.hashCode() : 0) * 31;
    TaxiDetails details = this.taxiDetails;
    if (details != null) {
      result += details.hashCode();
    }

    return result;
  }

  @Override
  public String toString() {
    return "AssociateResponse(driverId=" + this.driverId + ", taxiDetails=" + this.taxiDetails + ")";
  }
}

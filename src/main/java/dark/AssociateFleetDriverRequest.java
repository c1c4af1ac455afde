/*
 * Request body with a driver id and a licence plate number, which Gson writes under the keys
 * driver_id and license_plate_number, and which FleetApi.assignVehicle posts. Equality and hashing
 * compare the values of both fields, and either field may be null.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AssociateFleetDriverRequest {

  @SerializedName("driver_id")
  private final String driverId;
  @SerializedName("license_plate_number")
  private final String licensePlateNumber;

  public AssociateFleetDriverRequest(String driverId, String licensePlateNumber) {
    this.driverId = driverId;
    this.licensePlateNumber = licensePlateNumber;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    return other instanceof AssociateFleetDriverRequest
        && Intrinsics.areEqual(this.driverId, ((AssociateFleetDriverRequest) other).driverId)
        && Intrinsics.areEqual(this.licensePlateNumber, ((AssociateFleetDriverRequest) other).licensePlateNumber);
  }

  public int hashCode() {
    int driverIdHash = this.driverId != null ? this.driverId.hashCode() : 0;
    int licenceNoHash = this.licensePlateNumber != null ? this.licensePlateNumber.hashCode() : 0;
    // Combines the two field hashes with the multiplier 31 and counts null as 0; for driverId "a"
    // (hash 97) and a null plate the result is 97 * 31 + 0 = 3007.
    int result = driverIdHash * 31 + licenceNoHash;
    return result;
  }

  public String toString() {
    return "AssociateFleetDriverRequest(driverId=" + this.driverId + ", licencePlateNumber=" + this.licensePlateNumber + ")";
  }
}

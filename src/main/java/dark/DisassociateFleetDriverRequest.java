/*
 * Request body for FleetApi.unassignVehicle that holds only the driver id, which Gson sends as
 * driver_id; equality, hashing and toString all use that one field.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DisassociateFleetDriverRequest {

  @SerializedName("driver_id")
  private final String driverId;

  public DisassociateFleetDriverRequest(String driverId) {
    this.driverId = driverId;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    return other instanceof DisassociateFleetDriverRequest
        && Intrinsics.areEqual(this.driverId, ((DisassociateFleetDriverRequest) other).driverId);
  }

  public int hashCode() {
    // A null driver id hashes to 0, so two requests with null ids are equal and hash alike.
    return this.driverId != null ? this.driverId.hashCode() : 0;
  }

  public String toString() {
    return "DisassociateFleetDriverRequest(driverId=" + this.driverId + ")";
  }
}

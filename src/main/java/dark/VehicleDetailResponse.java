/*
 * Gson-mapped response body whose "data" object becomes a map from brand name to model names. A
 * missing "data" leaves the map null. Equality, hashing and toString cover only that map.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleDetailResponse {

  /**
   * For example, {"data":{"A":["X","Y"]}} gives a map with one entry, A mapped to [X, Y].
   */
  @SerializedName("data")
  private Map<String, List<String>> vehicles;

  public final Map<String, List<String>> getVehicles() {
    return vehicles;
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof VehicleDetailResponse) {
        VehicleDetailResponse vehicleDetailResponse = (VehicleDetailResponse) o;
        if (Intrinsics.areEqual(vehicles, vehicleDetailResponse.vehicles)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * A null map hashes to 0, which matches equals treating two null maps as equal.
   */
  public int hashCode() {
    Map<String, List<String>> map = vehicles;
    return map != null ? map.hashCode() : 0;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("VehicleDetailResponseEntity(vehicles=");
    sb.append(vehicles);
    sb.append(")");
    return sb.toString();
  }

}

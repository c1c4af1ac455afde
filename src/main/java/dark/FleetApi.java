package dark;

import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The paths start with "/", so Retrofit resolves them from the host root and ignores any path in
 * the base URL.
 */
public interface FleetApi {

  /**
   * Assigns a vehicle to the given driver.
   */
  @POST(value = "/external/v1/drivers/assign_vehicle")
  Completable assignVehicle(@Body AssociateFleetDriverRequest request);

  /**
   * Unassigns the vehicle of the given driver.
   */
  @POST(value = "/external/v1/drivers/unassign_vehicle")
  Completable unassignVehicle(@Body DisassociateFleetDriverRequest request);
}

/*
 * Declares a Retrofit GET for the vehicle catalogue, returned with its full Response.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;

public interface VehicleDetailApi {

  @GET(value = "/agent/v1/vehicles")
  Single<Response<VehicleDetailResponse>> fetchVehicles();
}

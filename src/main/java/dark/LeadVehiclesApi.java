/*
 * Declares a Retrofit GET for the lead's vehicle list, returned with its full Response.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;

public interface LeadVehiclesApi {

  @GET(value = "/lead/v1/vehicles")
  Single<Response<VehicleDetailResponse>> fetchVehicleList();
}

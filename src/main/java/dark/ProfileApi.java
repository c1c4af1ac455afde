/*
 * Retrofit GETs of the driver profile; fetch adds an X-HTTP-DRIVER-ID header. Wrapping the result
 * in Response lets non-2xx replies arrive as values.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ProfileApi {
  @GET(value = "/v1/drivers/profile")
  public Single<Response<DriverProfileResponse>> syncDriverProfile();

  @GET(value = "/v1/drivers/profile")
  public Single<Response<DriverProfileResponse>> fetch(@Header(value = "X-HTTP-DRIVER-ID") String driverId);
}

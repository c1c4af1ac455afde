/*
 * Retrofit interface whose single GET call fetches driver events as a Single emitting one result
 * or an error.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.GET;

public interface DriverEventsApi {
  @GET(value = "/v1/driver/events")
  Single<DriverEventModel> getDriverEvents();
}

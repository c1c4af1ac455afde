/*
 * Retrofit endpoint for the cities of one country, with countryId placed into the path; the
 * Response wrapper lets error statuses arrive as values for CityListMapper.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CityDetailApi {
   @GET("/agent/v1/country/{countryId}/cities")
   Single<Response<CityDetailResponse>> getCities(@Path("countryId") String countryId);
}

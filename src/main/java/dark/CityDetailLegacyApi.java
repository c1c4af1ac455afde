/*
 * Retrofit endpoint for country cities that takes no country parameter and returns the raw
 * Response.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;

public interface CityDetailLegacyApi {
   @GET("/lead/v1/country/cities")
   Single<Response<CityDetailResponse>> getCountryCities();
}

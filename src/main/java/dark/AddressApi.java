/*
 * Retrofit call that GETs a caller-supplied full URL, adding latitude and longitude as query
 * parameters.
 */
package dark;

import okhttp3.ResponseBody;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AddressApi {
    @GET
    Observable<ResponseBody> fetchAddress(@Url String url, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

}

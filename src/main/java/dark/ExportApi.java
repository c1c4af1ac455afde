/*
 * Retrofit call that PUTs a PhotoUrl body to a URL given per call with a driverId header, emitting
 * the raw response body.
 */
package dark;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Url;
import rx.Observable;

public interface ExportApi {
    @PUT
    Observable<ResponseBody> export(@Url String str, @Body PhotoUrl photoUrl, @Header(value = "driverId") String driverId);
}

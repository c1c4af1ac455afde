/*
 * Retrofit contract that sends a DriverLocationPingRequest as the body of a PUT to a URL given per
 * call, and emits the unconverted ResponseBody.
 */
package dark;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;
import rx.Observable;

public interface DownloadApi {

    @PUT
    Observable<ResponseBody> download(@Url String str, @Body DriverLocationPingRequest driverLocationRequest3);
}

/*
 * Retrofit call that PUTs a request body to a URL given per call, yielding no result.
 */
package dark;

import okhttp3.RequestBody;
import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface VehiclePhotoUploadApi {
    @PUT
    Completable upload(@Url String str, @Body RequestBody requestBody);
}

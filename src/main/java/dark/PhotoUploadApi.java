/*
 * Retrofit PUT whose full target URL is supplied per call through @Url in place of a base-relative
 * path, with the given body as the request body.
 */
package dark;

import okhttp3.RequestBody;
import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface PhotoUploadApi {
    @PUT
    Completable uploadPhoto(@Url String url, @Body RequestBody requestBody);
}

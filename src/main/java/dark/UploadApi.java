/*
 * Retrofit PUT of a caller-built OkHttp body to a full URL.
 */
package dark;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rx.Observable;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface UploadApi {
    @PUT
    Observable<ResponseBody> upload(@Url String url, @Body RequestBody body);
}

/*
 * Retrofit endpoint that posts to a full URL and returns the raw response body, for downloading a
 * file.
 */
package dark;

import okhttp3.ResponseBody;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

public interface FileDownloadApi {

    @POST Observable<ResponseBody> downloadFile(@Url String path);
}

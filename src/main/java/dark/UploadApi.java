package dark;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The target URL is given per call. The response body comes back unparsed.
 */
public interface UploadApi {
    @cKf
    Observable<ResponseBody> upload(@Url String url, @Body RequestBody body);
}

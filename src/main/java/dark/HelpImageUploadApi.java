/*
 * A Retrofit PUT that sends the file body to an absolute upload URL with the given Content-Type
 * and returns the raw response.
 */
package dark;

import okhttp3.RequestBody;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface HelpImageUploadApi {
   @PUT
   Single<Response<Void>> uploadImage(
           @Header("Content-Type") String contentType,
           @Url String uploadUrl,
           @Body RequestBody file
   );
}

/*
 * Sends a raw request body with PUT to a URL supplied by the caller; Response<Void> means only the
 * status is read.
 */
package dark;

import okhttp3.RequestBody;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface UploadDocumentApi {

  @PUT
  Single<Response<Void>> uploadDocument(@Url String url, @Body RequestBody body);
}

/*
 * Retrofit endpoints that ask the server for an upload or a download URL for an entity id. Each
 * sends the booking country as a query parameter and returns the full HTTP response in a Single.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DocumentUrlApi {
   @POST(value = "{id}/image_upload_url")
   Single<Response<DocumentUrlResponse>> getUploadUrl(
           @Path("id") String id,
           @Body UploadUrlRequest fileName,
           @Query("booking_country_code") String countryCode
   );

   @POST(value = "{id}/image_download_url")
   Single<Response<DocumentUrlResponse>> getDownloadUrl(
           @Path("id") String id,
           @Query("booking_country_code") String countryCode,
           @Body DownloadUrlRequest fileId
   );
}

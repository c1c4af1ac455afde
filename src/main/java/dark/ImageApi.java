/*
 * Retrofit interface for the image flow. The caller requests an upload URL, PUTs the image bytes
 * to it, and later fetches an image's URL by id using a key header.
 */
package dark;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface ImageApi {
   @POST(value = "v1/image/url")
   Single<ImageUrlResponse> requestImageUrl(@Body ImageUrlRequest request);

   @GET(value = "v1/image/{id}/url")
   Observable<ImageKeyResponse> getImageUrl(@Path(value = "id") String id, @Header(value = "Image_Key") String imageKey);

   /**
    * The target URL is taken whole from the argument, and both headers are supplied by the caller.
    */
   @PUT
   Single<ResponseBody> uploadImage(@Url String url, @Body RequestBody body, @Header(value = "Content-Type") String contentType, @Header(value = "Content-Length") String contentLength);
}

/*
 * Retrofit endpoints for lead images: fetch an image's detail by id, passed into the path
 * unencoded, and post a file name to get a pre-signed upload URL.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LeadImageApi {
    @GET(value = "/lead/v1/image/{id}")
    Single<Response<ImageDetailResponse>> getImageDetail(@Path(encoded = true, value = "id") String id);

    @POST(value = "/lead/v1/upload_url")
    Single<Response<PreSignedUrlDataResponse>> requestUploadUrl(@Body PreSignedUrlRequest preSignedUrlRequest);
}

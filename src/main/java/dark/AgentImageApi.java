/*
 * Retrofit endpoints for agent images: one fetches an image's detail by id, the other posts a file
 * name to get a pre-signed upload URL, and each emits the raw Response.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AgentImageApi {
    /**
     * Because encoded is true, the id goes into the path as given and is not URL-encoded again.
     */
    @GET(value = "/agent/v2/drivers/images/{id}")
    Single<Response<ImageDetailResponse>> getImageDetail(@Path(encoded = true, value = "id") String id);

    @POST(value = "/agent/v1/drivers/upload_url")
    Single<Response<PreSignedUrlDataResponse>> requestUploadUrl(@Body PreSignedUrlRequest preSignedUrlRequest);
}

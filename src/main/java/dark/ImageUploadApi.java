package dark;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Client API for AWS image upload endpoints
 */
public interface ImageUploadApi {
  /**
   * Uploads an image to the given pre-signed aws url
   *
   * @param awsUrl  url to upload image to
   * @param request request body payload
   * @return the http response
   */
  @PUT
  Single<Response<ResponseBody>> uploadImage(@Url String awsUrl,
      @Body RequestBody request);
}

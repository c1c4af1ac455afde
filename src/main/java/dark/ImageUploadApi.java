package dark;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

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
  Single<HttpResponse<ResponseBody>> uploadImage(@Url String awsUrl,
      @Body RequestBody request);
}

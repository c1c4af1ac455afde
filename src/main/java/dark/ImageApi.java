package dark;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ImageApi {
   @cKa(ɩ = "v1/image/url")
   crc<ImageUrlResponse> requestImageUrl(@cJT ImageUrlRequest request);

   @cJW(ǃ = "v1/image/{id}/url")
   cqO<ImageKeyResponse> getImageUrl(@cKi(ι = "id") String id, @cJV(Ι = "Image_Key") String imageKey);

   /**
    * Content-Length is sent as text and must equal the byte length of body.
    */
   @cKf
   crc<ResponseBody> uploadImage(@cKl String url, @cJT RequestBody body, @cJV(Ι = "Content-Type") String contentType, @cJV(Ι = "Content-Length") String contentLength);
}

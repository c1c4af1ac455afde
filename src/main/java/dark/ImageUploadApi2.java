package dark;

import okhttp3.RequestBody;

public interface ImageUploadApi2 {
   /**
    * The target URL is absolute and given per call, and the caller supplies the Content-Type
    * header.
    */
   @cKf
   Single<Response<Void>> uploadImage(
           @Header("Content-Type") String contentType,
           @Url String uploadUrl,
           @Body RequestBody file
   );
}

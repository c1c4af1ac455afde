/*
 * Unwraps the upload-URL HTTP response. A 2xx status with a parsed body emits its EncryptedUrl
 * data; otherwise it fails with an HttpException holding the response.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class UploadUrlMapper implements Function {
   public static final UploadUrlMapper INSTANCE = new UploadUrlMapper();

   @Override
   public Object apply(Object value) {
      return toEncryptedUrl((Response) value);
   }

   public final Single toEncryptedUrl(Response responseUpload) {
      DocumentUrlResponse body = (DocumentUrlResponse)responseUpload.body();
      return responseUpload.isSuccessful() && body != null
              ? (Single)Single.just(body.getData())
              : Single.error((Throwable)(new HttpException(responseUpload)));
   }
}

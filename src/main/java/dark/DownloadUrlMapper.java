/*
 * Turns the download-URL HTTP response into the EncryptedUrl it carries. The body's data is passed
 * on only when the status is 2xx and the body parsed to non-null. Every other case fails with an
 * HttpException built from the response.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class DownloadUrlMapper implements Function {
   public static final DownloadUrlMapper INSTANCE = new DownloadUrlMapper();

   @Override
   public Object apply(Object value) {
      return toEncryptedUrl((Response) value);
   }

   public final Single toEncryptedUrl(Response responseDownload) {
      DocumentUrlResponse body = (DocumentUrlResponse)responseDownload.body();
      return responseDownload.isSuccessful() && body != null
              ? (Single)Single.just(body.getData())
              : Single.error((Throwable)(new HttpException(responseDownload)));
   }
}

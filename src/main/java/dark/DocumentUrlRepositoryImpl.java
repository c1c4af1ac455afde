/*
 * Handles attachment uploads through two remote APIs. requestUpload asks the document service for
 * an upload URL. uploadFile PUTs the file bytes to that URL. confirmUpload asks the same service
 * for a download URL. Document-service responses become EncryptedUrl values through the mapper
 * singletons, and failures go through separate error mappers.
 */
package dark;

import okhttp3.RequestBody;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import kotlin.text.StringsKt;

public final class DocumentUrlRepositoryImpl implements AttachmentApi {
   private final DocumentUrlApi documentUrlApi;
   private final HelpImageUploadApi imageUploadApi;

   public DocumentUrlRepositoryImpl(
           DocumentUrlApi documentUrlApi, HelpImageUploadApi imageUploadApi) {
      super();
      this.documentUrlApi = documentUrlApi;
      this.imageUploadApi = imageUploadApi;
   }

   @Override
   public Single<EncryptedUrl> requestUpload(
           String id, UploadUrlRequest fileNameRequest, String countryCode) {
      // The response goes through UploadUrlMapper. Any error, including one that mapper emits, is
      // replaced by whatever UploadErrorMapper returns.
      Single result = documentUrlApi.getUploadUrl(id, fileNameRequest, countryCode).flatMap((Function)UploadUrlMapper.INSTANCE).onErrorResumeNext((Function)UploadErrorMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(
              result,
              "documentURLEndPoints.get…      }\n                }");
      return result;
   }

   @Override
   public Single<String> uploadFile(String url, String contentType, RequestBody file) {
      Single result =
              imageUploadApi.uploadImage(contentType, url, file)
              .flatMap(
                      (Function)(new Function() {
                         @Override
                         public Object apply(Object value) {
                            return this.checkUploadResponse((Response) value);
                         }

                         // A non-success status becomes an HttpException error instead of a value.
                         // On success it emits the upload URL without its query.
                         public final Single checkUploadResponse(Response it) {
                            return it.isSuccessful()
                                    ? (Single)Single.just(DocumentUrlRepositoryImpl.this.getPathWithoutQuery(url))
                                    : Single.error((Throwable)(new HttpException(it)));
                         }
                      }));
      Intrinsics.checkNotNullExpressionValue(
              result,
              "imageUploadEndPoints\n   …      }\n                }");
      return result;
   }

   @Override
   public Single<EncryptedUrl> confirmUpload(
           String id,
           String bookingCountryCode,
           DownloadUrlRequest downloadUrlRequest) {
      // Works like requestUpload, but uses the download mappers and their error fallback.
      Single result =
              documentUrlApi.getDownloadUrl(id, bookingCountryCode, downloadUrlRequest)
              .flatMap((Function)DownloadUrlMapper.INSTANCE)
              .onErrorResumeNext((Function)DownloadErrorMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(
              result,
              "documentURLEndPoints\n   …      }\n                }");
      return result;
   }

   private final String getPathWithoutQuery(String path) {
      // Keeps the text before the first "?". For example, "/a.png?sig=x" gives "/a.png", and a
      // string without "?" is returned whole.
      return StringsKt.split(path, new String[]{"?"}, false, 0).get(0);
   }
}

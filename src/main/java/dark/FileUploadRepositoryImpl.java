/*
 * Uploads a local file as an attachment in three chained network steps and returns a content type
 * string derived from the final download URL. First it requests an upload slot named after the
 * file's base name. Then it uploads the body built by FileRequestBuilder. Finally it confirms by
 * requesting a download URL for the file id received in the first step. The id moves between steps
 * through a shared reference, so the steps depend on this order, and the whole chain subscribes on
 * the io scheduler.
 */
package dark;

import kotlin.jvm.internal.Ref;
import java.io.File;

import okhttp3.RequestBody;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class FileUploadRepositoryImpl implements UploadUrlApi {
   private final AttachmentApi documentUrlRepository;
   private final FileRequestBuilder fileRequestBuilder;

   public FileUploadRepositoryImpl(
           AttachmentApi documentUrlRepository,
           FileRequestBuilder fileRequestBuilder) {
      super();
      this.documentUrlRepository = documentUrlRepository;
      this.fileRequestBuilder = fileRequestBuilder;
   }

   @Override
   public Single<String> fetchUploadUrl(String id, String filePath, String bookingCountryCode) {
      File file = new File(filePath);
      // Only the name after the last separator is sent, so /data/files/scan.pdf gives scan.pdf.
      // The full path is still used for the body and the URL.
      String fileName = file.getName();
      Intrinsics.checkNotNullExpressionValue(fileName, "file.name");
      UploadUrlRequest fileNameRequest = new UploadUrlRequest(fileName);
      // Holds the file id returned by the upload-url step for the later download-url request
      final Ref.ObjectRef fileId = new Ref.ObjectRef();
      // It starts null and is set only inside the first flatMap, so it is filled before the
      // confirm stage reads it.
      fileId.element = null;
      Single result =
              this.documentUrlRepository
                      .requestUpload(id, fileNameRequest, bookingCountryCode)
                      .flatMap(
                              (Function)(new Function() {
                                 @Override
                                 public Object apply(Object value) {
                                    return this.uploadFile((EncryptedUrl) value);
                                 }

                                 public final Single uploadFile(EncryptedUrl encryptedUrl) {
                                    // It is kept here because the next stage receives only the
                                    // upload's string result, not this EncryptedUrl.
                                    fileId.element = encryptedUrl.getId();
                                    RequestBody body =
                                            FileUploadRepositoryImpl.this.fileRequestBuilder.createRequestBody(
                                                    filePath, file);
                                    String fileUrl =
                                            FileUploadRepositoryImpl.this.fileRequestBuilder.buildFileUrl(filePath);
                                    FileRequestBuilder builder = FileUploadRepositoryImpl.this.fileRequestBuilder;
                                    String contentType =
                                            builder.resolveContentType(id, encryptedUrl.getUrl());
                                    // The upload uses fileUrl built from the local path, not the
                                    // slot URL from the server. Its emitted string only triggers
                                    // the next stage, which ignores the value.
                                    return FileUploadRepositoryImpl.this.documentUrlRepository.uploadFile(contentType, fileUrl, body);
                                 }
                              }))
                      .flatMap((Function)(new Function() {
                         @Override
                         public Object apply(Object value) {
                            return this.confirmUpload((String) value);
                         }

                         public final Single confirmUpload(String uploadedUrl) {
                            String uploadedFileId = (String) fileId.element;
                            // A null id, meaning the server's EncryptedUrl had none, makes this
                            // throw a NullPointerException, which ends the chain with an error.
                            if (uploadedFileId == null) {
                               Intrinsics.throwNpe();
                            }

                            DownloadUrlRequest downloadUrlRequest =
                                    new DownloadUrlRequest(uploadedFileId);
                            return FileUploadRepositoryImpl.this.documentUrlRepository.confirmUpload(
                                    id, bookingCountryCode, downloadUrlRequest);
                         }
                      }))
                      .map((Function)(new Function() {
                         @Override
                         public Object apply(Object value) {
                            return this.toContentType((EncryptedUrl) value);
                         }

                         public final String toContentType(EncryptedUrl encryptedUrl) {
                            // The final value is what resolveContentType returns for the entity id
                            // and the confirmed download URL, not the URL itself.
                            return FileUploadRepositoryImpl.this.fileRequestBuilder
                                    .resolveContentType(id, encryptedUrl.getUrl());
                         }
                      }))
                      .subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "repository\n             …scribeOn(Schedulers.io())");
      return result;
   }
}

package dark;

import okhttp3.RequestBody;
import io.reactivex.Single;

/**
 * Declares three asynchronous upload steps, each an RxJava Single: request an upload, send a file
 * body to a URL, and confirm the upload.
 */
public interface AttachmentApi {
  Single<EncryptedUrl> requestUpload(
      String languageCode, UploadUrlRequest uploadRequest, String articleId);

  Single<String> uploadFile(
      String languageCode, String uploadUrl, RequestBody file);

  Single<EncryptedUrl> confirmUpload(
      String languageCode, String feedbackId, DownloadUrlRequest request);
}

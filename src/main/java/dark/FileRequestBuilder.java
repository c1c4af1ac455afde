/*
 * Supplies the content type, request body and target URL for uploading a local file.
 */
package dark;

import java.io.File;

import okhttp3.RequestBody;

public interface FileRequestBuilder {
   String resolveContentType(String entityId, String url);

   RequestBody createRequestBody(String filePath, File file);

   String buildFileUrl(String filePath);
}

package dark;

import okhttp3.RequestBody;

public interface UploadDocumentApi {

  /**
   * The full target comes from url; the RequestBody goes as the PUT body.
   */
  @Put
  Single<HttpResponse<Void>> uploadDocument(@Url String url, @Body RequestBody body);
}

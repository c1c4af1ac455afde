/*
 * Retrofit service that posts one multipart part to /v1/trace/upload and emits the parsed response
 * as an RxJava Single.
 */
package dark;

import okhttp3.MultipartBody;
import io.reactivex.Single;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public abstract interface TraceUploadApi
{
  @Multipart
  @POST(value="/v1/trace/upload")
  public abstract Single<BookingSummaryUtil> uploadTrace(@Part MultipartBody.Part paramPart);
}

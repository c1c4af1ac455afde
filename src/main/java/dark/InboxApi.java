/*
 * Retrofit endpoints for fetching driver messages and posting read requests. Each emits the raw
 * Response, so HTTP error statuses arrive as values.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface InboxApi {
  @GET("/v1/driver/messages")
  Single<Response<InboxResponse>> getMessages();

  @POST("/v1/driver/messages/read")
  Single<Response<InboxResponse>> markMessageRead(@Body InboxReadRequest inboxReadRequest);
}

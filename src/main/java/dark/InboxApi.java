package dark;

/**
 * Both endpoints answer with the same InboxResponse envelope.
 */
public interface InboxApi {
  @GET("/v1/driver/messages")
  Single<HttpResponse<InboxResponse>> getMessages();

  @POST("/v1/driver/messages/read")
  Single<HttpResponse<InboxResponse>> markMessageRead(@Body InboxReadRequest inboxReadRequest);
}

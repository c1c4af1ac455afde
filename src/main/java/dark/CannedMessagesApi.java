package dark;

public interface CannedMessagesApi {
    /**
     * orderId fills the single path segment. One call returns one response.
     */
    @GET(value = "v2/canned_messages/{orderId}")
    Single<HttpResponse<CannedMessagesResponse>> fetchCannedMessages(@Path(value = "orderId") String orderId);
}

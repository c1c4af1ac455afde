/*
 * Retrofit call that fetches canned messages for one order, with its id in the URL path.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CannedMessagesApi {
    @GET(value = "v2/canned_messages/{orderId}")
    Single<Response<CannedMessagesResponse>> fetchCannedMessages(@Path(value = "orderId") String orderId);
}

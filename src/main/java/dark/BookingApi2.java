/*
 * Retrofit endpoints for one booking participant: accept, reject and fetch its current booking,
 * each addressed by the participant path segment.
 */
package dark;

import java.util.Map;
import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BookingApi2 {
    /**
     * Only accept sends caller-supplied headers and a request body. The Completable completes or
     * errors with no payload.
     */
    @POST(value = "/v2/participant/{participant}/accept")
    Completable acceptBooking(@HeaderMap Map<String, String> map,
                             @Path(value = "participant") String participant,
                             @Body AcceptBookingRequest request);

    @POST(value = "/v2/participant/{participant}/reject")
    Completable rejectBooking(@Path(value = "participant") String participant);

    @GET(value = "/v2/participant/{participant}/booking")
    Single<BookingDetailsEntity> getBooking(@Path(value = "participant") String participant);
}

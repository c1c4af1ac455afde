/*
 * Retrofit call that creates a support ticket from a request body, with the booking country as a
 * query parameter.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TicketApi {
   @POST(value = "tickets")
   Single<Response<TicketBaseResponse>> createTicket(
           @Body TicketBaseRequest ticketRequest,
           @Query("booking_country_code") String bookingCountryCode
   );
}

package fundoo;

import com.obvaria.driver.message.DriverMessage;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The app server's driver messages: one page of the list, and one message's content; the driver's
 * refreshed rating; taking or turning down a ready booking; and the report that a pushed message was read, sent to an address with a
 * credential that its caller holds hidden.
 */
public interface MessageApi {

  @GET("v1/driver/messages")
  Observable<List<DriverMessage>> getMessages(@Query("page") int page);

  @GET("v1/driver/messages/{message_id}")
  Observable<MessageDetail> getMessageDetail(@Path("message_id") String messageId);

  @POST("v1/driver/rating")
  Observable<DriverRating> updateRating(@Body RatingRequests request);

  @PUT("v1/driver/ready-bookings/{booking_id}/accept")
  Observable<Void> acceptReadyBooking(@Path("booking_id") String bookingId);

  @PUT("v1/driver/ready-bookings/{booking_id}/cancel")
  Observable<Void> cancelReadyBooking(@Path("booking_id") String bookingId);

  @POST
  Observable<Void> postMessageRead(@Url String url, @Header("Authorization") String authorization,
      @Body MessageReadRequest request);
}

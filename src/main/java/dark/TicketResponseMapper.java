/*
 * Maps a Retrofit Response to a Single: a successful response with a body emits that body, and
 * anything else fails with an HttpException built from the response. The shared INSTANCE is used
 * in a flatMap after the ticket API call.
 */
package dark;

import retrofit2.HttpException;
import retrofit2.Response;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

final class TicketResponseMapper<T, R> implements Function<Response<TicketBaseResponse>, SingleSource<? extends TicketBaseResponse>> {
      public static final TicketResponseMapper  INSTANCE = new TicketResponseMapper ();
      public final Single<TicketBaseResponse> mapResponse(Response<TicketBaseResponse> responseData) {

        TicketBaseResponse e;
        Single<TicketBaseResponse> result;
        e = responseData.body() ;


        // A 2xx response with an empty body is also treated as a failure.
        if (responseData.isSuccessful() && e != null) {
          result = Single.just(e);
        } else {
          result = Single.error((Throwable)   (new HttpException(responseData)));
        }
        return result;
      }

  @Override
  public SingleSource<? extends TicketBaseResponse> apply(Response<TicketBaseResponse> ticketBaseResponseResponse2) {
    return mapResponse(ticketBaseResponseResponse2);
  }
}

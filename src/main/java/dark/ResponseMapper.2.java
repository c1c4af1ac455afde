package dark;

import retrofit2.HttpException;
import com.google.firebase.database.DatabaseReference;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

final class ResponseMapper<T, R> implements Function<DatabaseReference<TicketBaseResponse>, SingleSource<? extends TicketBaseResponse>> {
      public static final ResponseMapper  INSTANCE = new ResponseMapper ();
      /**
       * A success status with a null body also fails. Both failure kinds become an HttpException
       * built from the response.
       */
      public final Single<TicketBaseResponse> mapResponse(DatabaseReference<TicketBaseResponse> responseData) {

        TicketBaseResponse e;
        Single<TicketBaseResponse> result;
        e = responseData.body() ;


        if (responseData.isSuccessful() && e != null) {
          result = Single.just(e);
        } else {
          result = Single.error((Throwable)   (new HttpException(responseData)));
        }
        return result;
      }

  @Override
  public SingleSource<? extends TicketBaseResponse> apply(DatabaseReference<TicketBaseResponse> ticketBaseResponseResponse2) {
    return mapResponse(ticketBaseResponseResponse2);
  }
}

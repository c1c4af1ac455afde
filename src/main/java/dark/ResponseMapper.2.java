package dark;

import retrofit2.HttpException;

final class ResponseMapper<T, R> implements Function<Response2<TicketBaseResponse>, SingleSource<? extends TicketBaseResponse>> {
      public static final ResponseMapper  INSTANCE = new ResponseMapper ();
      /**
       * A success status with a null body also fails. Both failure kinds become an HttpException
       * built from the response.
       */
      public final Single<TicketBaseResponse> mapResponse(Response2<TicketBaseResponse> responseData) {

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
  public SingleSource<? extends TicketBaseResponse> apply(Response2<TicketBaseResponse> ticketBaseResponseResponse2) {
    return mapResponse(ticketBaseResponseResponse2);
  }
}

/*
 * Fetches order details for an order number through the API and turns any response with status 400
 * or above into an HttpException error. The error is handed to a delayed retry policy that
 * resubscribes to the API call.
 */
package dark;

import retrofit2.HttpException;
import retrofit2.Response;
import rx.Observable;
import rx.functions.Func1;

@Deprecated()
public class BookingDetailsRepository {

  private OrderDetailsApi api;

  public BookingDetailsRepository(OrderDetailsApi api) {
    this.api = api;
  }


  public Observable<Response<OrderDetailsResponse>> fetchBookingDetails(final String orderNumber) {
    return api
        .getOrderDetails(StringFormatter.formatTag(orderNumber))
        .flatMap(new Func1() {
          @Override
          public Object call(Object o) {
            return checkResponse((Response) o);
          }

          public Observable<Response<OrderDetailsResponse>> checkResponse(Response<OrderDetailsResponse> response) {
            // Responses typed as Response are emitted as ordinary values even for error codes, so
            // this conversion is what lets retryWhen see them.
            if (response.code() >= 400) {
              return Observable.error(new HttpException(response));
            }
            return Observable.just(response);
          }
        })
        .retryWhen(new HttpErrorRetryWithDelay(10));
  }

}

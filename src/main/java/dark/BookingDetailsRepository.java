package dark;

import retrofit2.HttpException;

@Deprecated()
public class BookingDetailsRepository {

  private OrderDetailsApi api;

  public BookingDetailsRepository(OrderDetailsApi api) {
    this.api = api;
  }


  public cKs<cJv<OrderDetails2>> fetchBookingDetails(final String orderNumber) {
    return api
        .getOrderDetails(StringFormatter.formatTag(orderNumber))
        .ɩ(new cKK() {
          @Override
          public Object call(Object o) {
            return checkResponse((cJv) o);
          }

          public cKs<cJv<OrderDetails2>> checkResponse(cJv<OrderDetails2> response) {
            if (response.ɩ() >= 400) {
              return cKs.ɩ(new HttpException(response));
            }
            return cKs.Ι(response);
          }
        })
        .ɹ(new RetryWithDelay2(10));
  }

}

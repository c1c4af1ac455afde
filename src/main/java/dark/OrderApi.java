/*
 * A Retrofit endpoint that fetches an order's customer phone number. It substitutes orderNumber
 * into the path and returns the whole Response, not just the body.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface OrderApi {
  @GET(value = "order/{orderNumber}/customer_phone_number")
  Single<Response<PhoneNumberDetails>> getCustomerPhoneNumber(@Path(value = "orderNumber") String orderNumber);
}

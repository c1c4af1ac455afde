/*
 * Retrofit endpoint that GETs v1/payment/token with the pin sent in a "pin" header; the result is
 * wrapped in Response, so HTTP error statuses arrive as values rather than as errors.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface PaymentTokenApi {
  @GET("v1/payment/token")
  Single<Response<TransactionCodeResponse>> getPaymentToken(@Header("pin") String pin);
}

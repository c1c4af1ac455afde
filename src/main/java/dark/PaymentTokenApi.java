package dark;

import io.reactivex.Single;
import retrofit2.Response;

public interface PaymentTokenApi {
  /**
   * Requests a payment token, sending pin as the "pin" parameter.
   */
  @ApiEndpoint(path = "v1/payment/token")
  Single<Response<TransactionCodeResponse>> getPaymentToken(@ApiParam(name = "pin") String pin);
}

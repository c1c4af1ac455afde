package dark;

public interface PaymentTokenApi {
  /**
   * Requests a payment token, sending pin as the "pin" parameter.
   */
  @ApiEndpoint(path = "v1/payment/token")
  Single<HttpResponse<TransactionCodeResponse>> getPaymentToken(@ApiParam(name = "pin") String pin);
}

package dark;

/**
 * Returns the whole response so the mapper can check its status and body itself.
 */
public interface BankApi2 {
   @GET("/lead/v1/banks")
   Single<HttpResponse<BankDetailResponseEntity>> getBanks();
}

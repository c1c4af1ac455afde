package dark;

public interface BankApi {
    /**
     * GET on /agent/v2/banks. The entity arrives wrapped in HttpResponse, unlike BankListApi.
     */
    @GET("/agent/v2/banks")
    Single<HttpResponse<BankDetailResponseEntity>> getBanks();
}

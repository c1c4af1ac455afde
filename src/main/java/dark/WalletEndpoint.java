package dark;

/**
 * Paths with a leading slash resolve from the host root, the others from the base URL.
 */
public interface WalletEndpoint {
    @GET("/driver/linked-wallet-balance")
    Single<CustomerWalletBalanceResponse> getLinkedWallet();

    @GET("gojek/drivers/currentBalance/{driverId}")
    Single<DriverWalletBalanceResponse> getDriverBalance(@Path("driverId") String str);

    @GET("/v1/drivers/linked_status")
    Single<WalletLinkedStatusResponse> getLinkedStatus();
}

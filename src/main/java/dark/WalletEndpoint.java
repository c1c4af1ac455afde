/*
 * Retrofit interface for three wallet GET requests, each returned as a single-shot Rx Single.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface WalletEndpoint {
    @GET("/driver/linked-wallet-balance")
    Single<CustomerWalletBalanceResponse> getLinkedWallet();

    /**
     * The driverId argument is substituted into the {driverId} path segment.
     */
    @GET("gojek/drivers/currentBalance/{driverId}")
    Single<DriverWalletBalanceResponse> getDriverBalance(@Path("driverId") String str);

    @GET("/v1/drivers/linked_status")
    Single<WalletLinkedStatusResponse> getLinkedStatus();
}

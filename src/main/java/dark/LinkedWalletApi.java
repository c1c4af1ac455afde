/*
 * Retrofit calls on fixed paths: read the wallet link status, read the linked wallet balance, and
 * POST a RemitBalanceRequest to remit. The leading slash makes each path replace any path in the
 * base URL.
 */
package dark;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

public interface LinkedWalletApi {

    @GET(value = "/v1/drivers/linked_status")
    Observable<WalletLinkStatusEntity> getLinkedStatus();

    @POST(value = "/drivers/remit")
    Observable<RemitBalanceResponse> remit(@Body RemitBalanceRequest remitBalanceRequest);

    @GET(value = "/driver/linked-wallet-balance")
    Observable<ConsumerWalletBalanceResponse> getLinkedWalletBalance();
}

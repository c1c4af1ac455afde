/*
 * Retrofit interface for the voucher endpoints. It has a POST that redeems a voucher from a
 * request body and a GET that lists wallet vouchers.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Body;

public interface VoucherApi {
    @POST(value = "/driver/gopoints/v1/redeem-voucher")
    Completable redeemVoucher(@Body RedeemVoucherRequest redeemVoucherRequest);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path. The
     * redeem path above starts with a slash and resolves from the host root.
     */
    @GET(value = "gopoints/v4/wallet/vouchers")
    Single<AvailableVouchersResponse> getAvailableVouchers(@Query(value = "limit") int limit, @Query(value = "new_vouchers_since") String newVouchersSince);
}

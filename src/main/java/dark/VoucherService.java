/*
 * Network-level voucher operations: redeem a voucher, and list up to limit vouchers new since a
 * timestamp, wrapped in an OptionalValue.
 */
package dark;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface VoucherService {
    Completable redeemVoucher(RedeemVoucherRequest redeemVoucherRequest);

    Single<OptionalValue<List<VoucherData>>> getAvailableVouchers(int limit, String newVouchersSince);
}

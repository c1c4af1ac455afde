/*
 * Voucher operations at the model level: redeem one voucher by id, and fetch the available
 * vouchers as Voucher models.
 */
package dark;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface VoucherRepo {
    Completable redeemVoucher(String voucherId);

    Single<List<Voucher>> fetchAvailableVouchers();
}

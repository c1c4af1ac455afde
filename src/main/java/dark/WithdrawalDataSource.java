/*
 * Withdrawal operations that take the amount as a string and send it to GoPay or to a bank.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface WithdrawalDataSource {
    Completable withdrawToGopay(String amount);

    Single<WithdrawToBankResponse> withdrawToBank(String amount);
}

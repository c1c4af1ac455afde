/*
 * Withdrawal calls that take built request objects: the GoPay call completes, and the bank call
 * returns a response.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface WithdrawalGateway {
    Completable withdrawToGopay(WithdrawToGopayRequest withdrawToGopayRequest);

    Single<WithdrawToBankResponse> withdrawToBank(WithdrawToBankRequest withdrawToBankRequest);
}

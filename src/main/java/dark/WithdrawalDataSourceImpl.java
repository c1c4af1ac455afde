/*
 * Turns withdrawal amounts given as strings into request objects and sends them through the
 * gateway. Bank requests also carry the driver id taken from the session.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class WithdrawalDataSourceImpl implements WithdrawalDataSource {
    private final WithdrawalGateway gateway;
    private final DriverSessionRepository session;

    public WithdrawalDataSourceImpl(DriverSessionRepository bookingRepository3, WithdrawalGateway withdrawalGateway) {
        this.session = bookingRepository3;
        this.gateway = withdrawalGateway;
    }

    @Override
    public Completable withdrawToGopay(String amount) {
        // A non-integer amount such as "10.5" or an empty string throws NumberFormatException
        // during this call, before any Completable exists.
        return this.gateway.withdrawToGopay(new WithdrawToGopayRequest(Integer.parseInt(amount)));
    }

    @Override
    public Single<WithdrawToBankResponse> withdrawToBank(String amount) {
        // The bank request keeps the amount as the original string, unparsed.
        return this.gateway.withdrawToBank(new WithdrawToBankRequest(this.session.getDriverId(), amount));
    }
}

/*
 * Maps a driver wallet balance response to its balance, boxing the primitive double from
 * getBalance so the Rx map step can emit it.
 */
package dark;

import io.reactivex.functions.Function;

final class GoPayBalanceExtractor<T, R> implements Function<T, R> {
    public static final GoPayBalanceExtractor INSTANCE = new GoPayBalanceExtractor();

    @Override
    public Object apply(Object obj) {
        return Double.valueOf(extractBalance((DriverWalletBalanceResponse) obj));
    }

    public final double extractBalance(DriverWalletBalanceResponse response) {
        return response.getBalance();
    }
}

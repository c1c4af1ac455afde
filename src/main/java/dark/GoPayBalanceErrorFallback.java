/*
 * Error-resume function for the driver balance request that turns the throwable back into a Single
 * failing with that same throwable, so subscribers still receive the original error.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class GoPayBalanceErrorFallback<T, R> implements Function {
    public static final GoPayBalanceErrorFallback INSTANCE = new GoPayBalanceErrorFallback<>();

    @Override
    public Object apply(Object obj) {
        return fallbackGoPayBalance((Throwable) obj);
    }

    public final Single<DriverWalletBalanceResponse> fallbackGoPayBalance(Throwable th) {
        return Single.error(th);
    }
}

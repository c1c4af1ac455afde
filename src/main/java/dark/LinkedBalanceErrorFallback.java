/*
 * Error-resume function for the linked wallet request that returns a Single failing with the same
 * throwable, leaving the error unchanged for subscribers.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class LinkedBalanceErrorFallback<T, R> implements Function {
    public static final LinkedBalanceErrorFallback INSTANCE = new LinkedBalanceErrorFallback<>();

    @Override
    public Object apply(Object obj) {
        return fallbackLinkedBalance((Throwable) obj);
    }

    public final Single<CustomerWalletBalanceResponse> fallbackLinkedBalance(Throwable th) {
        return Single.error(th);
    }
}

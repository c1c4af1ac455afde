/*
 * Exposes cash tiers and the saved preference as Singles, plus a Completable per tier id.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface CashTierInteractor {
    Completable getCashTier(int i);

    boolean isEnabled();

    Single<CashTierPreference> observePreference();

    Single<CashTiers> observeCashTiers();
}

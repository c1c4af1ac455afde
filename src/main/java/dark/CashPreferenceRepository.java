/*
 * Contract for reading cash tiers and the selected tier, posting a tier change, and checking
 * enablement.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface CashPreferenceRepository {
   Single<CashTiers> getCashPreferences();

   Completable updateCashTier(int preference);

   Single<CashTierPreference> getCashTiers();

   boolean isCashPreferenceEnabled();
}

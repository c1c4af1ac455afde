/*
 * Implements CashTierInteractor by forwarding each call unchanged to a CashPreferenceRepository.
 * getCashTier sends the given tier id through updateCashTier, so calling it posts a tier change.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class CashPreferenceRepositoryAdapter implements CashTierInteractor {
   private final CashPreferenceRepository repository;

   public CashPreferenceRepositoryAdapter(CashPreferenceRepository repository) {
      this.repository = repository;
   }

   @Override
   public Single<CashTiers> observeCashTiers() {
      return this.repository.getCashPreferences();
   }

   @Override
   public Single<CashTierPreference> observePreference() {
      return this.repository.getCashTiers();
   }

   @Override
   public Completable getCashTier(int tierId) {
      return this.repository.updateCashTier(tierId);
   }

   @Override
   public boolean isEnabled() {
      return this.repository.isCashPreferenceEnabled();
   }
}

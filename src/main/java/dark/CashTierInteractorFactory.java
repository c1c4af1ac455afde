/*
 * Supplies a CashTierInteractor by taking a CashPreferenceRepository from its provider and passing
 * it to CashPreferenceModule.provideCashPreferenceUseCase. get and provideCashTierInteractor both
 * go through the static proxy, which callers that hold a repository can use directly. No instance
 * is kept, so each call resolves the repository and asks the module again.
 */
package dark;

import com.obvaria.driver.ulysses.home.quickview.cashpref.di.CashPreferenceModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CashTierInteractorFactory implements Factory {
    private final Provider<CashPreferenceRepository> cashPreferenceProvider;
    private final CashPreferenceModule module;

    public CashTierInteractorFactory(CashPreferenceModule cashPreferenceModule, Provider<CashPreferenceRepository> provider) {
        this.module = cashPreferenceModule;
        this.cashPreferenceProvider = provider;
    }

    public CashTierInteractor provideCashTierInteractor() {
        return proxyProvideCashTierInteractor(this.module, this.cashPreferenceProvider.get());
    }

    public static CashTierInteractorFactory create(CashPreferenceModule cashPreferenceModule, Provider<CashPreferenceRepository> provider) {
        return new CashTierInteractorFactory(cashPreferenceModule, provider);
    }

    public static CashTierInteractor proxyProvideCashTierInteractor(CashPreferenceModule cashPreferenceModule, CashPreferenceRepository cashPreferenceRepository) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(cashPreferenceModule.provideCashPreferenceUseCase(cashPreferenceRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideCashTierInteractor();
    }
}

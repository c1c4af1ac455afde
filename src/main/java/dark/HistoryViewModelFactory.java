/*
 * Builds the PulsaHistoryPresenter for injection from a fragment, a PaymentHistoryService and a
 * Locale, each pulled from its provider on every get() call. The static providePresenter hands
 * them to the module's providePulsaHistoryPresenter. It throws a NullPointerException with the
 * given message if the module returns null.
 */
package dark;

import com.talrirel.pulsa.history.di.PulsaHistoryModule;
import com.talrirel.pulsa.history.view.PulsaHistoryFragment;

import java.util.Locale;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryViewModelFactory implements Factory {
    private Provider<Locale> localeProvider;
    private Provider<PaymentHistoryService> repositoryProvider;
    private PulsaHistoryModule module;
    private Provider<PulsaHistoryFragment> fragmentProvider;

    @Override
    public Object get() {
        return newPresenter();
    }

    public PulsaHistoryPresenter newPresenter() {
        // Providers are read in fragment, repository, locale order, which matches the module
        // method's parameters.
        return providePresenter(module, fragmentProvider.get(), repositoryProvider.get(), localeProvider.get());
    }

    public static PulsaHistoryPresenter providePresenter(PulsaHistoryModule pulsaHistoryModule, PulsaHistoryFragment pulsaHistoryFragment, PaymentHistoryService paymentHistoryService, Locale locale) {
        return Preconditions.checkNotNull(pulsaHistoryModule.providePulsaHistoryPresenter(pulsaHistoryFragment, paymentHistoryService, locale), "Cannot return null from a non-@Nullable @Provides method");
    }
}

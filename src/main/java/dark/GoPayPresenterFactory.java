/*
 * Dagger factory for the benefits presenter. It reads eight dependencies from their providers and
 * passes them, with the module, to provideBenefits, whose result must be non-null.
 */
package dark;

import com.obvaria.driver.ulysses.benefits.BenefitsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoPayPresenterFactory implements Factory {
    private BenefitsModule benefitsModule;
    private Provider<WalletState> useCaseProvider;
    private Provider<ApiUrlProvider> walletProvider;
    private Provider<EventTracker> trackerProvider;
    private Provider<GoOfflineCardHandler> handlerProvider;
    private Provider<FeatureToggles> featureProvider;
    private Provider<CrashReporter> driverInfoProvider;
    private Provider<SessionStore> sessionProvider;
    private Provider<ValueStoreFactory> prefsProvider;

    /**
     * Arguments are positional, so the provider order here must match providePresenter's parameter
     * order. No instance is cached; every call reads all providers afresh.
     */
    public BenefitsApi createPresenter() {
        return providePresenter(
            benefitsModule,
            useCaseProvider.get(),
            walletProvider.get(),
            trackerProvider.get(),
            handlerProvider.get(),
            featureProvider.get(),
            driverInfoProvider.get(),
            sessionProvider.get(),
            prefsProvider.get()
        );
    }

    /**
     * Fails with a NullPointerException and the fixed message if the module returns null, instead
     * of handing null to the graph.
     */
    public static BenefitsApi providePresenter(BenefitsModule instance, 
                                             WalletState walletUseCase, 
                                             ApiUrlProvider walletApi, 
                                             EventTracker tracker,
                                             GoOfflineCardHandler handler,
                                             FeatureToggles featureFlags,
                                             CrashReporter driverInfo,
                                             SessionStore sessionStore,
                                             ValueStoreFactory prefs) {
        return Preconditions.checkNotNull(
            instance.provideBenefits(walletUseCase, walletApi, tracker, handler, featureFlags, driverInfo, sessionStore, prefs),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Dagger's entry point; it delegates to createPresenter, so each get repeats the full provider
     * lookup.
     */
    @Override
    public Object get() {
        return createPresenter();
    }
}

package dark;

import com.obvaria.driver.ulysses.benefits.BenefitsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Creates a new BenefitsApi on every get(). Each provider is read once per call.
 */
public final class GoPayPresenterFactory implements Factory {
    private BenefitsModule benefitsModule;
    private Provider<WalletState> useCaseProvider;
    private Provider<ApiUrlProvider> walletProvider;
    private Provider<EventTracker> trackerProvider;
    private Provider<GoOfflineCardHandler> handlerProvider;
    private Provider<FeatureToggles> featureProvider;
    private Provider<DriverLocation2> driverInfoProvider;
    private Provider<SessionStore> sessionProvider;

    public BenefitsApi createPresenter() {
        return providePresenter(
            benefitsModule,
            useCaseProvider.get(),
            walletProvider.get(),
            trackerProvider.get(),
            handlerProvider.get(),
            featureProvider.get(),
            driverInfoProvider.get(),
            sessionProvider.get()
        );
    }

    /**
     * The GoPayWalletPresenter constructor takes a Locale in second place, but this passes an
     * ApiUrlProvider there. Keep the argument order aligned with provideBenefits, not with the
     * presenter constructor.
     */
    public static BenefitsApi providePresenter(BenefitsModule instance, 
                                             WalletState walletUseCase, 
                                             ApiUrlProvider walletApi, 
                                             EventTracker tracker,
                                             GoOfflineCardHandler handler,
                                             FeatureToggles featureFlags,
                                             DriverLocation2 driverInfo,
                                             SessionStore sessionStore) {
        return Preconditions.checkNotNull(
            instance.provideBenefits(walletUseCase, walletApi, tracker, handler, featureFlags, driverInfo, sessionStore),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}

package dark;

import com.obvaria.driver.ulysses.benefits.BenefitsModule;

/**
 * Creates a new BenefitsApi on every get(). Each provider is read once per call.
 */
public final class GoPayPresenterFactory implements cpA {
    private BenefitsModule benefitsModule;
    private cwK<WalletState> useCaseProvider;
    private cwK<ApiUrlProvider> walletProvider;
    private cwK<EventTracker> trackerProvider;
    private cwK<GoOfflineCardHandler> handlerProvider;
    private cwK<FeatureToggles> featureProvider;
    private cwK<DriverLocation2> driverInfoProvider;
    private cwK<SessionStore> sessionProvider;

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
        return cpF.Ι(
            instance.provideBenefits(walletUseCase, walletApi, tracker, handler, featureFlags, driverInfo, sessionStore),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}

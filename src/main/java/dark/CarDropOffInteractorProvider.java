package dark;

import com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffScreenInjector;

/**
 * Field names do not match their types. To see which value fills each parameter of
 * provideInteractor, go by the cwK type argument.
 */
public final class CarDropOffInteractorProvider implements cpA {
    private cwK<ConversationViewModel> configProvider;
    private cwK<CacheStore> featureProvider;
    private SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule;
    private cwK<MessageFormatter> interactorProvider;
    private cwK<NavigationLocationListener> paymentProvider;
    private cwK<ErrorHandler> errorProvider;
    private cwK<ObjectCache> objectCacheProvider;
    private cwK<CrashReporter> mapProvider;
    private cwK<ProfileRepository> pricingProvider;
    private cwK<QuoteRepository> repositoryProvider;
    private cwK<TakeABreakPreferences> routeProvider;
    private cwK<DriverStatusController> stateProvider;
    private cwK<DriverStatusStore2> timerProvider;
    private cwK<NavigationController> cacheProvider;

    @Override
    public Object get() {
        return getInteractor();
    }

    /**
     * Each call resolves all thirteen providers again and builds a new interactor.
     */
    public DropOffStateStore getInteractor() {
        return provideInteractor(this.carDropOffModule, this.repositoryProvider.get(), this.pricingProvider.get(), this.errorProvider.get(), this.configProvider.get(), this.objectCacheProvider.get(), this.featureProvider.get(), this.stateProvider.get(), this.timerProvider.get(), this.routeProvider.get(), this.mapProvider.get(), this.paymentProvider.get(), this.cacheProvider.get(), this.interactorProvider.get());
    }

    /**
     * Thirteen dependencies plus the module. Adding one means changing this signature, the call in
     * getInteractor and the component's call together, keeping the order.
     */
    public static DropOffStateStore provideInteractor(SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule, QuoteRepository quoteRepository, ProfileRepository profileRepository, ErrorHandler errorHandler, ConversationViewModel conversationViewModel, ObjectCache objectCache, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationController, MessageFormatter messageFormatter) {
        return cpF.Ι(carDropOffModule.provideInteractor(quoteRepository, profileRepository, errorHandler, conversationViewModel, objectCache, cacheStore, driverStatusController, driverStatusStore, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController, messageFormatter), "Cannot return null from a non-@Nullable @Provides method");
    }
}

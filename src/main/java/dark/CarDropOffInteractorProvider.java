/*
 * Makes the DropOffStateStore for the car drop-off screen. get calls getInteractor, which draws
 * one value from each of thirteen Provider fields and passes them, together with the module, to
 * the static provideInteractor. That method forwards them in the same order to
 * CarDropOffModule.provideStateStore and rejects a null result. The component calls
 * provideInteractor directly, with values it has already built.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarDropOffInteractorProvider implements Factory {
    /**
     * Field names do not follow the types they supply; only getInteractor's argument list pairs
     * each Provider with its parameter, for example configProvider feeds the ConversationViewModel
     * and interactorProvider feeds the MessageFormatter.
     */
    private Provider<ConversationViewModel> configProvider;
    private Provider<CacheStore> featureProvider;
    private SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule;
    private Provider<MessageFormatter> interactorProvider;
    private Provider<NavigationLocationListener> paymentProvider;
    private Provider<ErrorHandler> errorProvider;
    private Provider<ObjectCache> objectCacheProvider;
    private Provider<CrashReporter> mapProvider;
    private Provider<ProfileRepository> pricingProvider;
    private Provider<QuoteRepository> repositoryProvider;
    private Provider<TakeABreakPreferences> routeProvider;
    private Provider<DriverStatusController> stateProvider;
    private Provider<DriverStatusStore2> timerProvider;
    private Provider<NavigationController> cacheProvider;

    @Override
    public Object get() {
        return getInteractor();
    }

    public DropOffStateStore getInteractor() {
        // Each Provider's get runs once per state store, in parameter order starting with the
        // repository; a Provider that throws stops all the later ones.
        return provideInteractor(this.carDropOffModule, this.repositoryProvider.get(), this.pricingProvider.get(), this.errorProvider.get(), this.configProvider.get(), this.objectCacheProvider.get(), this.featureProvider.get(), this.stateProvider.get(), this.timerProvider.get(), this.routeProvider.get(), this.mapProvider.get(), this.paymentProvider.get(), this.cacheProvider.get(), this.interactorProvider.get());
    }

    /**
     * Argument order mirrors provideStateStore, with the repository first and the message
     * formatter last; a null result throws a NullPointerException with the message below.
     */
    public static DropOffStateStore provideInteractor(SGCarDropOffScreenInjector.CarDropOffModule carDropOffModule, QuoteRepository quoteRepository, ProfileRepository profileRepository, ErrorHandler errorHandler, ConversationViewModel conversationViewModel, ObjectCache objectCache, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationController, MessageFormatter messageFormatter) {
        return Preconditions.checkNotNull(carDropOffModule.provideStateStore(quoteRepository, profileRepository, errorHandler, conversationViewModel, objectCache, cacheStore, driverStatusController, driverStatusStore, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController, messageFormatter), "Cannot return null from a non-@Nullable @Provides method");
    }
}

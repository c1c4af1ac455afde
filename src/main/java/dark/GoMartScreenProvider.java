/*
 * Supplies a DropOffStateStore: each get reads thirteen providers and passes their values, with
 * the module, to provideInteractor. The static provideScreen takes plain values, so it can be
 * called without a factory instance. A null result throws NullPointerException with the given
 * message, and no result is cached.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.gomart.GoMartDropOffScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GoMartScreenProvider implements Factory {
    /**
     * Field names do not follow the types they supply; for example sessionProvider gives the
     * ObjectCache and summaryProvider gives the OrderRepository that is passed first.
     */
    private Provider<ObjectCache> sessionProvider;
    private GoMartDropOffScreenInjector.GoMartDropOffModule module;
    private Provider<CrashReporter> surgeProvider;
    private Provider<ProfileRepository> pricingProvider;
    private Provider<DriverStatusController> stateProvider;
    private Provider<DriverStatusStore2> stopProvider;
    private Provider<CacheStore> routeProvider;
    private Provider<OrderRepository> summaryProvider;
    private Provider<NavigationController> etaProvider;
    private Provider<LocalBookingRepository> paymentProvider;
    private Provider<TakeABreakPreferences> quoteProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<ConversationViewModel> addressProvider;
    private Provider<NavigationLocationListener> fareProvider;

    @Override
    public Object get() {
        return createScreen();
    }

    public DropOffStateStore createScreen() {
        // The get calls follow provideScreen's parameter order, from the OrderRepository through
        // to the NavigationController.
        return provideScreen(this.module, this.summaryProvider.get(), this.pricingProvider.get(), this.errorHandlerProvider.get(), this.paymentProvider.get(), this.sessionProvider.get(), this.addressProvider.get(), this.routeProvider.get(), this.stateProvider.get(), this.stopProvider.get(), this.quoteProvider.get(), this.surgeProvider.get(), this.fareProvider.get(), this.etaProvider.get());
    }

    public static DropOffStateStore provideScreen(GoMartDropOffScreenInjector.GoMartDropOffModule goMartDropOffModule, OrderRepository summary, ProfileRepository profileRepository, ErrorHandler errorHandler, LocalBookingRepository bookingRepository, ObjectCache objectCache, ConversationViewModel conversationViewModel, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationController) {
        // The thirteen values go to provideInteractor unchanged and in the same order.
        return Preconditions.checkNotNull(goMartDropOffModule.provideInteractor(summary, profileRepository, errorHandler, bookingRepository, objectCache, conversationViewModel, cacheStore, driverStatusController, driverStatusStore, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the DropOffStateStore for the car-xtra drop-off module. get calls the no-argument
 * provideState, which reads one value from each of 13 providers. It passes them with the module to
 * the static overload of the same name, and that overload forwards them to module.provideState. A
 * null result from the module throws NullPointerException with the fixed message rather than being
 * returned.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.carXtra.CarXtraDropOffScreenInjector;

import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class CarXtraStateFactory implements Factory {
    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<CacheStore> cacheStoreProvider;

    private Provider<ConversationViewModel> remoteConfigProvider;

    private Provider<NavigationLocationListener> navigationListenerProvider;

    /**
     * Held directly, not through a Provider, so every call passes the same module object.
     */
    private CarXtraDropOffScreenInjector.CarDropOffModule module;

    private Provider<NavigationController> navigationControllerProvider;

    private Provider<ObjectCache> objectCacheProvider;

    private Provider<MessageFormatter> messageFormatterProvider;

    private Provider<QuoteRepository> quoteRepositoryProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<DriverStatusStore2> driverStatusStoreProvider;

    private Provider<DriverStatusController> driverStatusControllerProvider;

    private Provider<TakeABreakPreferences> takeABreakPreferencesProvider;

    private Provider<CrashReporter> crashReporterProvider;

    @Override
    public Object get() {
        return provideState();
    }

    /**
     * Reads each of the 13 providers once per call, in the static overload's parameter order:
     * quote and profile repositories first, then error handling, remote config and caches, driver
     * status, break preferences, crash reporting, and navigation, with the message formatter last.
     */
    public DropOffStateStore provideState() {
        return provideState(module, quoteRepositoryProvider.get(), profileRepositoryProvider.get(), errorHandlerProvider.get(), remoteConfigProvider.get(), objectCacheProvider.get(), cacheStoreProvider.get(), driverStatusControllerProvider.get(), driverStatusStoreProvider.get(), takeABreakPreferencesProvider.get(), crashReporterProvider.get(), navigationListenerProvider.get(), navigationControllerProvider.get(), messageFormatterProvider.get());
    }

    /**
     * The parameter named conversationViewModel receives the value from remoteConfigProvider,
     * because arguments are matched by position.
     */
    public static DropOffStateStore provideState(CarXtraDropOffScreenInjector.CarDropOffModule module,
        QuoteRepository quoteRepository, ProfileRepository profileRepository,
        ErrorHandler errorHandler, ConversationViewModel conversationViewModel,
        ObjectCache objectCache, CacheStore cacheStore,
        DriverStatusController driverStatusController,
        DriverStatusStore2 driverStatusStore,
        TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter,
        NavigationLocationListener navigationListener,
        NavigationController navigationController, MessageFormatter messageFormatter) {
        // The module receives the 13 values in exactly this order.
        return checkNotNull(module.provideState(quoteRepository, profileRepository, errorHandler, conversationViewModel, objectCache, cacheStore, driverStatusController, driverStatusStore, takeABreakPreferences, crashReporter, navigationListener, navigationController, messageFormatter), "Cannot return null from a non-@Nullable @Provides method");
    }
}

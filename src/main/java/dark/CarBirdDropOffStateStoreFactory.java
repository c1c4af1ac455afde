/*
 * Builds the DropOffStateStore for the CarBird drop-off screen. get forwards to provideInteractor,
 * which resolves thirteen providers and passes their values, with the CarBird module, to
 * createInteractor. createInteractor delegates to provideDropOffStateStore and throws
 * NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.CarBirdDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarBirdDropOffStateStoreFactory implements Factory {
    private Provider<QuoteRepository> quoteRepositoryProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    /**
     * Used directly, not through a Provider, so every get asks the same module instance.
     */
    private CarBirdDropOffScreenInjector.CarDropOffModule carDropOffModule;
    private Provider<MessageFormatter> messageFormatterProvider;
    private Provider<CrashReporter> crashReporterProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private Provider<ObjectCache> objectCacheProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<CacheStore> cacheStoreProvider;
    private Provider<DriverStatusController> driverStatusControllerProvider;
    private Provider<TakeABreakPreferences> takeABreakPreferencesProvider;
    private Provider<NavigationController> navigationControllerProvider;

    @Override
    public Object get() {
        return provideInteractor();
    }

    public DropOffStateStore provideInteractor() {
        // Resolution order follows createInteractor's parameters, quote repository first and
        // message formatter last, not the field order. Every get resolves all thirteen providers
        // again.
        return createInteractor(carDropOffModule, quoteRepositoryProvider.get(), profileRepositoryProvider.get(), errorHandlerProvider.get(), objectCacheProvider.get(), conversationViewModelProvider.get(), cacheStoreProvider.get(), driverStatusControllerProvider.get(), driverStatusStoreProvider.get(), takeABreakPreferencesProvider.get(), crashReporterProvider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), messageFormatterProvider.get());
    }

    /**
     * Being static, it can be reached without providers. Arguments go to provideDropOffStateStore
     * in exactly the order they are declared here.
     */
    public static DropOffStateStore createInteractor(CarBirdDropOffScreenInjector.CarDropOffModule module, QuoteRepository quoteRepository, ProfileRepository profileRepository, ErrorHandler errorHandler, ObjectCache objectCache, ConversationViewModel conversationViewModel, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationController, MessageFormatter messageFormatter) {
        // A non-null store is returned unchanged, and a null one throws with the message below.
        return Preconditions.checkNotNull(module.provideDropOffStateStore(quoteRepository, profileRepository, errorHandler, objectCache, conversationViewModel, cacheStore, driverStatusController, driverStatusStore, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController, messageFormatter), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Produces the DropOffStateStore for the car drop-off screen. It resolves thirteen providers and
 * passes their values, with the module, to CarDropOffModule.provideDropOffStateStore. get()
 * delegates to provideInteractor(), which resolves every provider on each call. The static
 * proxyProvideInteractor makes the module call and does the null check directly. The resulting
 * store is the type that CarDropOffPresenterFactory requests through its
 * dropOffStateStoreProvider.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.car.CarDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarDropOffInteractorFactory implements Factory {
    /**
     * The fields are not final and must all hold non-null providers before the first get(); a null
     * provider makes provideInteractor throw NullPointerException.
     */
    private Provider<QuoteRepository> repositoryProvider;

    private Provider<TakeABreakPreferences> takeABreakPreferencesProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<MessageFormatter> messageFormatterProvider;

    private Provider<CrashReporter> crashReporterProvider;

    private Provider<ObjectCache> objectCacheProvider;

    private Provider<CacheStore> cacheStoreProvider;

    private Provider<NavigationController> navigationControllerProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private CarDropOffScreenInjector.CarDropOffModule module;

    private Provider<ConversationViewModel> conversationViewModelProvider;

    private Provider<DriverStatusStore2> driverStatusStoreProvider;

    private Provider<DriverStatusController> driverStatusControllerProvider;

    private Provider<NavigationLocationListener> bookingMapperProvider;

    @Override
    public Object get() {
        return provideInteractor();
    }

    public DropOffStateStore provideInteractor() {
        // The module's parameter order differs from the field declaration order. The quote
        // repository comes first and the message formatter last, and the driver status controller
        // comes before the driver status store.
        return proxyProvideInteractor(this.module, this.repositoryProvider.get(), this.profileRepositoryProvider.get(), this.errorHandlerProvider.get(), this.objectCacheProvider.get(), this.conversationViewModelProvider.get(), this.cacheStoreProvider.get(), this.driverStatusControllerProvider.get(), this.driverStatusStoreProvider.get(), this.takeABreakPreferencesProvider.get(), this.crashReporterProvider.get(), this.bookingMapperProvider.get(), this.navigationControllerProvider.get(), this.messageFormatterProvider.get());
    }

    public static DropOffStateStore proxyProvideInteractor(CarDropOffScreenInjector.CarDropOffModule carDropOffModule, QuoteRepository quoteRepository, ProfileRepository profileRepository, ErrorHandler errorHandler, ObjectCache objectCache, ConversationViewModel conversationViewModel, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore2, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener bookingMapper, NavigationController navigationController, MessageFormatter messageFormatter) {
        // A null store from the module raises NullPointerException here rather than reaching the
        // caller.
        return Preconditions.checkNotNull(carDropOffModule.provideDropOffStateStore(quoteRepository, profileRepository, errorHandler, objectCache, conversationViewModel, cacheStore, driverStatusController, driverStatusStore2, takeABreakPreferences, crashReporter, bookingMapper, navigationController, messageFormatter), "Cannot return null from a non-@Nullable @Provides method");
    }
}

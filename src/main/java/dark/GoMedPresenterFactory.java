/*
 * Creates the GoMed DropOffStateStore by passing thirteen inputs to module.providePresenter.
 * GoMedDropOffComponent calls the static overload and passes a freshly built OrderRepository
 * first. get() and the no-argument providePresenter instead read every provider once per call, in
 * the static parameter order rather than the field order, and the static method rejects a null
 * result.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.gomed.GoMedDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedPresenterFactory implements Factory {
    private GoMedDropOffScreenInjector.GoMedDropOffModule module;
    private Provider<CacheStore> cacheStoreProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<ObjectCache> objectCacheProvider;
    private Provider<DriverStatusController> driverStatusControllerProvider;
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    /**
     * Although it is declared near the end of the fields, it is read first, because the
     * OrderRepository leads the static parameter list.
     */
    private Provider<OrderRepository> orderRepositoryProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<TakeABreakPreferences> takeABreakPreferencesProvider;
    private Provider<CrashReporter> crashReporterProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public DropOffStateStore providePresenter() {
        // Provider reads run left to right, from orderRepositoryProvider to
        // navigationControllerProvider; a provider that throws stops the later ones from being
        // read.
        return providePresenter(this.module, this.orderRepositoryProvider.get(), this.profileRepositoryProvider.get(), this.errorHandlerProvider.get(), this.bookingRepositoryProvider.get(), this.objectCacheProvider.get(), this.conversationViewModelProvider.get(), this.cacheStoreProvider.get(), this.driverStatusControllerProvider.get(), this.driverStatusStoreProvider.get(), this.takeABreakPreferencesProvider.get(), this.crashReporterProvider.get(), this.navigationLocationListenerProvider.get(), this.navigationControllerProvider.get());
    }

    /**
     * The arguments are passed to module.providePresenter in exactly this order, so a change to
     * either list must be mirrored in the other.
     */
    public static DropOffStateStore providePresenter(GoMedDropOffScreenInjector.GoMedDropOffModule module, OrderRepository orderRepository, ProfileRepository profileRepository, ErrorHandler errorHandler, LocalBookingRepository bookingRepository, ObjectCache objectCache, ConversationViewModel conversationViewModel, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationController) {
        DropOffStateStore presenter = module.providePresenter(orderRepository, profileRepository, errorHandler, bookingRepository, objectCache, conversationViewModel, cacheStore, driverStatusController, driverStatusStore, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController);
        // A null from the module throws NullPointerException rather than reaching the component.
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a DropOffCardPresenter for the GoShop drop-off screen. provideFragment returns that
 * presenter, which module.provideFragment builds from a GoShopFragment, a DropOffStateStore and
 * nineteen further collaborators. get() goes through the no-argument provideFragment, which reads
 * all twenty-one providers once per call in parameter order, while the static overload takes the
 * values directly. The argument list matches GoMedViewFactory.provideView position for position
 * and differs only in the module and fragment types.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.goshop.GoShopDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoShopFragmentFactory implements Factory {
    private GoShopDropOffScreenInjector.GoShopDropOffModule module;
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<LocationReporter> locationReporterProvider;
    private Provider<ServiceTypeProvider> serviceTypeProviderProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<TopUpGateway> topUpGatewayProvider;
    private Provider<TripAdviceContext> tripAdviceContextProvider;
    private Provider<GeofenceValidator> geofenceValidatorProvider;
    private Provider<DriverSessionState> driverSessionStateProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private Provider<ChatComponent> chatComponentProvider;
    private Provider<ActiveBookingProvider> activeBookingProviderProvider;
    /**
     * This is a Provider of AppResourceProvider; its value is the nineteenth argument after the
     * module.
     */
    private Provider<AppResourceProvider> resourceProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<RouteRepository> routeRepositoryProvider;
    private Provider<DropOffStateStore> dropOffStateStoreProvider;
    private Provider<OnBoardingSteps> onBoardingStepsProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    /**
     * Supplies a DriverSessionRepository, which is not the LocalBookingRepository from
     * bookingRepositoryProvider; the two feed different parameters.
     */
    private Provider<DriverSessionRepository> bookingRepository3Provider;
    private Provider<CourierCancellationApi> courierCancellationApiProvider;
    private Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;
    /**
     * Declared last but read first, because the fragment leads the static parameter list.
     */
    private Provider<GoShopFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideFragment();
    }

    public DropOffCardPresenter provideFragment() {
        // Reads run left to right from fragmentProvider to tripAdviceContextProvider, so a
        // provider that throws stops the later ones from being read.
        return provideFragment(this.module, this.fragmentProvider.get(), this.dropOffStateStoreProvider.get(), this.routeRepositoryProvider.get(), this.geofenceValidatorProvider.get(), this.topUpGatewayProvider.get(), this.courierCancellationApiProvider.get(), this.bookingRepository3Provider.get(), this.conversationViewModelProvider.get(), this.onBoardingStepsProvider.get(), this.activeBookingProviderProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.driverSessionStateProvider.get(), this.navigationLocationListenerProvider.get(), this.chatComponentProvider.get(), this.bookingRepositoryProvider.get(), this.driverStatusStoreProvider.get(), this.locationReporterProvider.get(), this.featureTogglesProvider.get(), this.resourceProvider.get(), this.serviceTypeProviderProvider.get(), this.tripAdviceContextProvider.get());
    }

    /**
     * As in the GoMed view factory, bookingRepository3 (a DriverSessionRepository) sits seventh
     * after the module and bookingRepository (a LocalBookingRepository) fifteenth; keep both
     * positions in step with module.provideFragment.
     */
    public static DropOffCardPresenter provideFragment(GoShopDropOffScreenInjector.GoShopDropOffModule module, GoShopFragment fragment, DropOffStateStore dropOffStateStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, ActiveBookingProvider activeBookingProvider, DriverAnalyticsTracker driverAnalyticsTracker, DriverSessionState driverSessionState, NavigationLocationListener navigationLocationListener, ChatComponent chatComponent, LocalBookingRepository bookingRepository, DriverStatusStore2 driverStatusStore, LocationReporter locationReporter, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        DropOffCardPresenter presenter = module.provideFragment(fragment, dropOffStateStore, routeRepository, geofenceValidator, topUpGateway, courierCancellationApi, bookingRepository3, conversationViewModel, onBoardingSteps, activeBookingProvider, driverAnalyticsTracker, driverSessionState, navigationLocationListener, chatComponent, bookingRepository, driverStatusStore, locationReporter, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext);
        // A null presenter from module.provideFragment throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Creates the GoMed DropOffCardPresenter by passing a fragment, a DropOffStateStore and nineteen
 * further collaborators, twenty-one values in all, to module.provideView. GoMedDropOffComponent
 * calls the static overload with a fresh state store and its parent's dependencies. On the get()
 * path, the no-argument provideView reads all twenty-one providers once per call. The fields are
 * declared in an order unrelated to the parameter list, and that method rearranges them into
 * parameter order.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.gomed.GoMedDropOffScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedViewFactory implements Factory {
    private GoMedDropOffScreenInjector.GoMedDropOffModule module;
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<LocationReporter> locationReporterProvider;
    private Provider<ServiceTypeProvider> serviceTypeProviderProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<TripAdviceContext> tripAdviceContextProvider;
    private Provider<GeofenceValidator> geofenceValidatorProvider;
    private Provider<DriverSessionState> driverSessionStateProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    private Provider<GoMedFragment> fragmentProvider;
    private Provider<ChatComponent> chatComponentProvider;
    private Provider<TopUpGateway> topUpGatewayProvider;
    private Provider<ActiveBookingProvider> activeBookingProviderProvider;
    /**
     * This is a Provider whose get() yields the AppResourceProvider; it is not the
     * AppResourceProvider itself.
     */
    private Provider<AppResourceProvider> resourceProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<RouteRepository> routeRepositoryProvider;
    private Provider<DropOffStateStore> dropOffStateStoreProvider;
    private Provider<OnBoardingSteps> onBoardingStepsProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    /**
     * Supplies a DriverSessionRepository, a different type from the LocalBookingRepository that
     * bookingRepositoryProvider supplies; the two go into provideView at separate positions.
     */
    private Provider<DriverSessionRepository> bookingRepository3Provider;
    private Provider<CourierCancellationApi> courierCancellationApiProvider;
    private Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

    @Override
    public Object get() {
        return provideView();
    }

    public DropOffCardPresenter provideView() {
        // Providers are read in parameter order, from the fragment first to tripAdviceContext
        // last, and each get() fetches fresh values from all of them.
        return provideView(this.module, this.fragmentProvider.get(), this.dropOffStateStoreProvider.get(), this.routeRepositoryProvider.get(), this.geofenceValidatorProvider.get(), this.topUpGatewayProvider.get(), this.courierCancellationApiProvider.get(), this.bookingRepository3Provider.get(), this.conversationViewModelProvider.get(), this.onBoardingStepsProvider.get(), this.activeBookingProviderProvider.get(), this.driverAnalyticsTrackerProvider.get(), this.driverSessionStateProvider.get(), this.navigationLocationListenerProvider.get(), this.chatComponentProvider.get(), this.bookingRepositoryProvider.get(), this.driverStatusStoreProvider.get(), this.locationReporterProvider.get(), this.featureTogglesProvider.get(), this.resourceProvider.get(), this.serviceTypeProviderProvider.get(), this.tripAdviceContextProvider.get());
    }

    /**
     * Two similarly named repository parameters have different types: bookingRepository3 is a
     * DriverSessionRepository in seventh place after the module, and bookingRepository is a
     * LocalBookingRepository in fifteenth place.
     */
    public static DropOffCardPresenter provideView(GoMedDropOffScreenInjector.GoMedDropOffModule module, GoMedFragment fragment, DropOffStateStore dropOffStateStore, RouteRepository routeRepository, GeofenceValidator geofenceValidator, TopUpGateway topUpGateway, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ConversationViewModel conversationViewModel, OnBoardingSteps onBoardingSteps, ActiveBookingProvider activeBookingProvider, DriverAnalyticsTracker driverAnalyticsTracker, DriverSessionState driverSessionState, NavigationLocationListener navigationLocationListener, ChatComponent chatComponent, LocalBookingRepository bookingRepository, DriverStatusStore2 driverStatusStore, LocationReporter locationReporter, FeatureToggles featureToggles, AppResourceProvider resourceProvider, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext) {
        DropOffCardPresenter view = module.provideView(fragment, dropOffStateStore, routeRepository, geofenceValidator, topUpGateway, courierCancellationApi, bookingRepository3, conversationViewModel, onBoardingSteps, activeBookingProvider, driverAnalyticsTracker, driverSessionState, navigationLocationListener, chatComponent, bookingRepository, driverStatusStore, locationReporter, featureToggles, resourceProvider, serviceTypeProvider, tripAdviceContext);
        // A null view from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the RidePickupPresenter for the ride pickup screen. get reads twenty-one providers and
 * hands their values, with the module, to provideRidePickupPresenter, which builds the presenter.
 * The values are read in the order of providePresenter's parameters, not the order the fields are
 * declared. That parameter order also differs from the presenter constructor's: DataSource3 comes
 * after RouteRepository and GeofenceValidator here but before them there. So the module, not this
 * factory, decides which value goes into each constructor slot.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.ride.RidePickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RidePickupPresenterModuleFactory implements Factory<RidePickupPresenter> {
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private Provider<NavigationLocationListener> navigationLocationListenerProvider;
    /**
     * The fragment fills the first slot, which in the presenter constructor takes a
     * RidePickupView; the module decides how the fragment is used there.
     */
    private Provider<RidePickupFragment> fragmentProvider;
    private Provider<TripAdviceContext> tripAdviceContextProvider;
    private Provider<PickupRequestSource> pickupRequestSourceProvider;
    private RidePickupScreenInjector.RidePickupModule module;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<DriverStatusStore2> driverStatusStoreProvider;
    private Provider<GopayAccountGateway> gopayAccountGatewayProvider;
    private Provider<DriverArrivalUseCase2> driverArrivalUseCaseProvider;
    private Provider<RouteRepository> routeRepositoryProvider;
    /**
     * FeatureToggles2 and FeatureToggles have separate providers; the presenter receives both, but
     * its cancellation warning reads only FeatureToggles.
     */
    private Provider<FeatureToggles2> featureToggles2Provider;
    private Provider<GeofenceValidator> geofenceValidatorProvider;
    private Provider<DataSource3> dataSourceProvider;
    private Provider<CourierCancellationApi> courierCancellationApiProvider;
    private Provider<ServiceTypeProvider> serviceTypeProviderProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<DriverSessionState> driverSessionStateProvider;
    private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;
    private Provider<ChatComponent> chatComponentProvider;
    private Provider<AppResourceProvider> resourceProviderProvider;

    @Override
    public RidePickupPresenter get() {
        return createPresenter();
    }

    /**
     * Each call requests every provider again, so two get calls yield presenters built from
     * whatever each provider returns at that time.
     */
    public RidePickupPresenter createPresenter() {
        return providePresenter(module, fragmentProvider.get(), courierCancellationApiProvider.get(), bookingRepositoryProvider.get(), pickupRequestSourceProvider.get(), driverStatusStoreProvider.get(), routeRepositoryProvider.get(), geofenceValidatorProvider.get(), dataSourceProvider.get(), conversationViewModelProvider.get(), gopayAccountGatewayProvider.get(), featureToggles2Provider.get(), analyticsTrackerProvider.get(), driverArrivalUseCaseProvider.get(), driverSessionStateProvider.get(), navigationLocationListenerProvider.get(), navigationControllerProvider.get(), chatComponentProvider.get(), featureTogglesProvider.get(), resourceProviderProvider.get(), serviceTypeProviderProvider.get(), tripAdviceContextProvider.get());
    }

    /**
     * Static, so it can be called without a factory instance; throws a NullPointerException with
     * the shown message if the module returns null.
     */
    public static RidePickupPresenter providePresenter(RidePickupScreenInjector.RidePickupModule module, RidePickupFragment instance, CourierCancellationApi instance2, DriverSessionRepository instance3, PickupRequestSource instance4, DriverStatusStore2 instance5, RouteRepository instance6, GeofenceValidator instance7, DataSource3 instance8, ConversationViewModel instance9, GopayAccountGateway instance10, FeatureToggles2 instance11, DriverAnalyticsTracker instance12, DriverArrivalUseCase2 instance13, DriverSessionState instance14, NavigationLocationListener instance15, NavigationController instance16, ChatComponent instance17, FeatureToggles instance18, AppResourceProvider instance19, ServiceTypeProvider instance20, TripAdviceContext instance21) {
        return Preconditions.checkNotNull(module.provideRidePickupPresenter(instance, instance2, instance3, instance4, instance5, instance6, instance7, instance8, instance9, instance10, instance11, instance12, instance13, instance14, instance15, instance16, instance17, instance18, instance19, instance20, instance21), "Cannot return null from a non-@Nullable @Provides method");
    }
}

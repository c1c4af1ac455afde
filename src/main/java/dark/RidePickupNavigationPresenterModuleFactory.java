/*
 * Dagger-style factory whose get pulls thirteen values from its providers and passes them, with
 * the module, to the static providePresenter. It returns whatever the module's
 * provideBookingPresenter builds. The providers are declared in a different order from the
 * parameter list, and createPresenter reorders them to fit.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.ride.navigation.RidePickupNavigationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the navigation screen's TransportPickupNavigationPresenter. RidePickupNavigationComponent calls
 * providePresenter directly, so both callers must keep the same parameter order.
 */
public final class RidePickupNavigationPresenterModuleFactory implements Factory<TransportPickupNavigationPresenter> {
    private RidePickupNavigationScreenInjector.RidePickupNavigationModule module;
    private Provider<DriverArrivalUseCase2> driverArrivalUseCaseProvider;
    private Provider<RidePickupNavigationFragment> fragmentProvider;
    private Provider<TripAdviceContext> tripAdviceContextProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    /**
     * Supplies the DriverSessionRepository passed as the third instance argument, the slot the
     * component fills from getBookingRepository3.
     */
    private Provider<DriverSessionRepository> bookingRepositoryProvider;
    private Provider<AppResourceProvider> resourceProviderProvider;
    private Provider<OrderService> orderServiceProvider;
    private Provider<CourierCancellationApi> courierCancellationApiProvider;
    private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;
    /**
     * Here the pickup request source comes from a provider, whereas the component builds a new one
     * for each presenter.
     */
    private Provider<PickupRequestSource> pickupRequestSourceProvider;
    private Provider<ChatComponent> chatComponentProvider;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<GeofenceValidator> geofenceValidatorProvider;

    @Override
    public TransportPickupNavigationPresenter get() {
        return createPresenter();
    }

    /**
     * Each call asks every provider afresh, reading them in parameter-list order, so providers
     * with side effects run in that order.
     */
    public TransportPickupNavigationPresenter createPresenter() {
        return providePresenter(module, fragmentProvider.get(), courierCancellationApiProvider.get(), bookingRepositoryProvider.get(), analyticsTrackerProvider.get(), navigationControllerProvider.get(), resourceProviderProvider.get(), pickupRequestSourceProvider.get(), driverArrivalUseCaseProvider.get(), chatComponentProvider.get(), geofenceValidatorProvider.get(), orderServiceProvider.get(), featureTogglesProvider.get(), tripAdviceContextProvider.get());
    }

    /**
     * Throws a NullPointerException with the shown message if the module returns null, so a
     * successful call never yields a null presenter.
     */
    public static TransportPickupNavigationPresenter providePresenter(RidePickupNavigationScreenInjector.RidePickupNavigationModule module, RidePickupNavigationFragment instance, CourierCancellationApi instance2, DriverSessionRepository instance3, DriverAnalyticsTracker instance4, NavigationController instance5, AppResourceProvider instance6, PickupRequestSource instance7, DriverArrivalUseCase2 instance8, ChatComponent instance9, GeofenceValidator instance10, OrderService instance11, FeatureToggles instance12, TripAdviceContext instance13) {
        return Preconditions.checkNotNull(module.provideBookingPresenter(instance, instance2, instance3, instance4, instance5, instance6, instance7, instance8, instance9, instance10, instance11, instance12, instance13), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds the GoMed pickup GoMedPickupPresenter from the module plus twenty provider-supplied
 * dependencies. get() calls createScreen, which reads every provider once per call and passes the
 * values by position to provideScreen. provideScreen forwards them unchanged, in the same order,
 * to the module's provideScreen and rejects a null result. No instance is kept between calls, so
 * each get() returns whatever the module builds for that call.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomed.GoMedPickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoMedPickupScreenFactory implements Factory {
    private GoMedPickupScreenInjector.GoMedPickupModule module;

    private Provider<GoMedPickupFragment> goMedBookingFragmentProvider;

    private Provider<CourierCancellationApi> courierCancellationApiProvider;

    /**
     * Supplies the DriverSessionRepository passed as the bookingRepository3 argument, third after
     * the module.
     */
    private Provider<DriverSessionRepository> bookingRepository3Provider;

    private Provider<PickupRequestSource> requestSourceProvider;

    private Provider<DriverStatusStore2> driverStateProvider;

    private Provider<RouteRepository> routeRepositoryProvider;

    private Provider<GeofenceValidator> geofenceValidatorProvider;

    /**
     * Supplies the DataSource3 value that is passed as pickupBookingRepository, eighth after the
     * module.
     */
    private Provider<DataSource3> pickupBookingRepositoryProvider;

    /**
     * Declared before remoteConfigProvider, yet its value is passed eleventh, after the gopay
     * gateway. The order of calls in createScreen, not the field order, has to match
     * provideScreen's parameters.
     */
    private Provider<FeatureToggles2> featureToggles2Provider;

    /**
     * Supplies a ConversationViewModel under the remoteConfig name; its value is the ninth
     * argument.
     */
    private Provider<ConversationViewModel> remoteConfigProvider;

    private Provider<GopayAccountGateway> gopayAccountGatewayProvider;

    private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;

    private Provider<DriverSessionState> driverSessionStateProvider;

    private Provider<NavigationController> navigationControllerProvider;

    private Provider<NavigationLocationListener> navigationLocationListenerProvider;

    private Provider<ChatComponent> chatComponentProvider;

    /**
     * A different type from featureToggles2Provider; both values are passed, each in its own slot.
     */
    private Provider<FeatureToggles> featureTogglesProvider;

    private Provider<AppResourceProvider> resourceProviderProvider;

    private Provider<ServiceTypeProvider> serviceTypeProvider;

    private Provider<TripAdviceContext> tripAdviceContextProvider;

    @Override
    public Object get() {
        return createScreen();
    }

    /**
     * Each provider.get() runs left to right, in argument order, before the module is called. A
     * provider that throws stops the build before provideScreen runs.
     */
    public GoMedPickupPresenter createScreen() {
        return provideScreen(
                module,
                goMedBookingFragmentProvider.get(),
                courierCancellationApiProvider.get(),
                bookingRepository3Provider.get(),
                requestSourceProvider.get(),
                driverStateProvider.get(),
                routeRepositoryProvider.get(),
                geofenceValidatorProvider.get(),
                pickupBookingRepositoryProvider.get(),
                remoteConfigProvider.get(),
                gopayAccountGatewayProvider.get(),
                featureToggles2Provider.get(),
                analyticsTrackerProvider.get(),
                driverSessionStateProvider.get(),
                navigationControllerProvider.get(),
                navigationLocationListenerProvider.get(),
                chatComponentProvider.get(),
                featureTogglesProvider.get(),
                resourceProviderProvider.get(),
                serviceTypeProvider.get(),
                tripAdviceContextProvider.get()
        );
    }

    /**
     * Static, so code that already holds the instances can build the presenter without providers.
     * It adds nothing beyond forwarding and the null check.
     */
    public static GoMedPickupPresenter provideScreen(
            GoMedPickupScreenInjector.GoMedPickupModule module,
            GoMedPickupFragment fragment,
            CourierCancellationApi courierCancellationApi,
            DriverSessionRepository bookingRepository3,
            PickupRequestSource requestSource,
            DriverStatusStore2 driverState,
            RouteRepository routeRepository,
            GeofenceValidator geofenceValidator,
            DataSource3 pickupBookingRepository,
            ConversationViewModel remoteConfig,
            GopayAccountGateway gopayAccountGateway,
            FeatureToggles2 featureToggles2,
            DriverAnalyticsTracker analyticsTracker,
            DriverSessionState driverSessionState,
            NavigationController navigationController,
            NavigationLocationListener navigationLocationListener,
            ChatComponent chatComponent,
            FeatureToggles featureToggles,
            AppResourceProvider resourceProvider,
            ServiceTypeProvider serviceTypeProvider,
            TripAdviceContext tripAdviceContext) {
        // checkNotNull turns a null from the module into a NullPointerException with the given
        // message, so callers never receive a null presenter.
        return Preconditions.checkNotNull(
                module.provideScreen(
                        fragment,
                        courierCancellationApi,
                        bookingRepository3,
                        requestSource,
                        driverState,
                        routeRepository,
                        geofenceValidator,
                        pickupBookingRepository,
                        remoteConfig,
                        gopayAccountGateway,
                        featureToggles2,
                        analyticsTracker,
                        driverSessionState,
                        navigationController,
                        navigationLocationListener,
                        chatComponent,
                        featureToggles,
                        resourceProvider,
                        serviceTypeProvider,
                        tripAdviceContext),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

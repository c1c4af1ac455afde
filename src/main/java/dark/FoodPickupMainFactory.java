/*
 * Produces the food pickup presenter in two steps: an instance step that resolves the providers,
 * and a static step that takes ready values. get() runs the instance step through
 * createFoodPickupMain, which passes the resolved values and the module field to
 * provideFoodPickupMain. That static method forwards the values to the module and null-checks the
 * result before returning it, so it can also be called directly with values obtained elsewhere.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.FoodPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds the food pickup PickupFoodPresenter by reading every provider and passing the values to the
 * module's provideFoodPickupPresenter. Nothing is cached here, so each get() runs all twenty-one
 * provider lookups again and returns whatever the module method builds from them.
 */
public final class FoodPickupMainFactory implements Factory {

    private Provider<PickupRequestSource> requestSource;

    private Provider<AppResourceProvider> resourceProvider;

    private Provider<NavigationController> navigationController;

    private Provider<DriverStatusStore2> driverStatusStore;

    private Provider<ServiceTypeProvider> serviceTypeProvider;

    private Provider<InputTypeProvider> inputTypeProvider;

    private Provider<DriverSessionRepository> bookingRepository;

    private Provider<NavigationLocationListener> navigationLocationListener;

    private Provider<DriverSessionState> driverSessionState;

    private Provider<PickupFoodFragment> pickupFoodFragment;

    private Provider<TripAdviceContext> tripAdviceContext;

    private Provider<GeofenceValidator> geofenceValidator;

    private Provider<GopayAccountGateway> walletAccountGateway;

    private Provider<ChatComponent> chatComponent;

    private Provider<DriverArrivalActions> driverArrivalActions;

    /**
     * The module is held as a plain object, not behind a provider, and is passed as is to
     * provideFoodPickupMain on each call.
     */
    private FoodPickupScreenInjector.FoodPickupModule module;

    private Provider<CourierCancellationApi> courierCancellationApi;

    private Provider<ConversationViewModel> conversationViewModel;

    private Provider<FeatureToggles> featureToggles;

    private Provider<RouteRepository> routeRepository;

    private Provider<DataSource3> bookingDataSource;

    /**
     * FeatureToggles2 and FeatureToggles are distinct types held in differently named fields;
     * createFoodPickupMain shows which parameter slot each one fills.
     */
    private Provider<FeatureToggles2> featureToggles2;

    @Override
    public Object get() {
        // The return type is widened to Object here; createFoodPickupMain gives the same result
        // typed as PickupFoodPresenter.
        return createFoodPickupMain();
    }

    /**
     * Being static, it needs no factory instance and does no provider lookups; it only forwards
     * its twenty-one values, in the order received, to provideFoodPickupPresenter on the given
     * module.
     */
    public static PickupFoodPresenter provideFoodPickupMain(FoodPickupScreenInjector.FoodPickupModule instance,
                                                        PickupFoodFragment pickupFoodFragment,
                                                        CourierCancellationApi courierCancellationApi,
                                                        DriverSessionRepository bookingRepository,
                                                        PickupRequestSource requestSource,
                                                        DriverStatusStore2 driverStatusStore,
                                                        RouteRepository routeRepository,
                                                        GeofenceValidator geofenceValidator,
                                                        DataSource3 bookingDataSource,
                                                        ConversationViewModel conversationViewModel,
                                                        GopayAccountGateway walletAccountGateway,
                                                        FeatureToggles2 featureToggles,
                                                        TripAdviceContext tripAdviceContext,
                                                        DriverSessionState driverSessionState,
                                                        NavigationLocationListener navigationLocationListener,
                                                        NavigationController navigationController,
                                                        DriverArrivalActions driverArrivalActions,
                                                        ChatComponent chatComponent,
                                                        FeatureToggles featureToggles2,
                                                        AppResourceProvider resourceProvider,
                                                        ServiceTypeProvider serviceTypeProvider,
                                                        InputTypeProvider inputTypeProvider) {
        // A null from the module method is turned into a NullPointerException with the message
        // below instead of being returned; any exception thrown inside the module method
        // propagates unchanged.
        return Preconditions.checkNotNull(instance.provideFoodPickupPresenter(pickupFoodFragment,
                courierCancellationApi,
                bookingRepository,
                requestSource,
                driverStatusStore,
                routeRepository,
                geofenceValidator,
                bookingDataSource,
                conversationViewModel,
                walletAccountGateway,
                featureToggles,
                tripAdviceContext,
                driverSessionState,
                navigationLocationListener,
                navigationController,
                driverArrivalActions,
                chatComponent,
                featureToggles2,
                resourceProvider,
                serviceTypeProvider,
                inputTypeProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public PickupFoodPresenter createFoodPickupMain() {
        // Matching is by type, not by name: the value from the featureToggles2 field (a
        // FeatureToggles2) fills the parameter named featureToggles, eleventh after
        // walletAccountGateway, and the value from the featureToggles field (a FeatureToggles)
        // fills the parameter named featureToggles2, eighteenth after chatComponent. The compiler
        // enforces the types, so swapping these two gets() fails to compile. All gets run left to
        // right before the module call.
        return provideFoodPickupMain(module, pickupFoodFragment.get(),
                courierCancellationApi.get(),
                bookingRepository.get(),
                requestSource.get(),
                driverStatusStore.get(),
                routeRepository.get(),
                geofenceValidator.get(),
                bookingDataSource.get(),
                conversationViewModel.get(),
                walletAccountGateway.get(),
                featureToggles2.get(),
                tripAdviceContext.get(),
                driverSessionState.get(),
                navigationLocationListener.get(),
                navigationController.get(),
                driverArrivalActions.get(),
                chatComponent.get(),
                featureToggles.get(),
                resourceProvider.get(),
                serviceTypeProvider.get(),
                inputTypeProvider.get());
    }
}

/*
 * Creates a TransportPickup by asking a PickupScreenInjectorModule's createSendPickupFlow for it,
 * feeding that method thirty-four dependencies read from providers. The constructor, or the static
 * create that wraps it, fixes the module and providers in final fields; get() delegates to
 * createTransportPickup, which resolves each provider once per call and passes the values and the
 * module to the static provideTransportPickup. That static method makes the actual module call and
 * converts a null result into a NullPointerException. No value is kept between calls, and no
 * provider is touched until get() or createTransportPickup runs.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import com.bumptech.glide.load.DataSource;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * The class adds no caching or synchronisation; how often dependencies are created and on which
 * thread is left to the providers and the module.
 */
public final class TransportPickupInjectorFactory implements Factory {

    /**
     * Used only as the receiver of createSendPickupFlow; it is never passed as an argument to it.
     */
    private final PickupScreenInjectorModule module;

    /**
     * Supplies the ErrorHandler, the first of the values handed to createSendPickupFlow.
     */
    private final Provider<ErrorHandler> errorHandler;

    private final Provider<LocationCache> locationCache;

    private final Provider<ActiveBookingProvider> activeBookingProvider;

    /**
     * Typed with com.bumptech.glide.load.DataSource through the explicit import; a single-type
     * import shadows any DataSource declared in package dark, so this slot takes only the Glide
     * type.
     */
    private final Provider<DataSource> bookingDataSource;

    /**
     * Typed DriverStatusStore, not the DriverStatusStore2 used by FoodPickupMainFactory in this
     * package.
     */
    private final Provider<DriverStatusStore> driverStatusStore;

    private final Provider<ProfileRepository> profileRepository;

    private final Provider<NetworkFactory> networkFactory;

    /**
     * Supplies the BookingStateRouter, the eighth value, placed between networkFactory and
     * routeRepository.
     */
    private final Provider<BookingStateRouter> bookingStateRouter;

    private final Provider<RouteRepository> routeRepository;

    private final Provider<GeofenceValidator> geofenceValidator;

    /**
     * Supplies a DeviceInfo4, the eleventh value in the module call.
     */
    private final Provider<DeviceInfo4> deviceInfo;

    /**
     * Supplies the WalletCustomerStore, the twelfth value.
     */
    private final Provider<WalletCustomerStore> walletCustomerStore;

    private final Provider<ConversationViewModel> conversationViewModel;

    /**
     * Supplies the CourierCancellationApi, the fourteenth value, immediately before
     * bookingRepository3.
     */
    private final Provider<CourierCancellationApi> courierCancellationApi;

    /**
     * bookingRepository3 supplies the DriverSessionRepository as the fifteenth value and
     * bookingRepository2 the LocalBookingRepository as the seventeenth, with bookingService
     * between them; this class has no field named bookingRepository.
     */
    private final Provider<DriverSessionRepository> bookingRepository3;

    private final Provider<BookingService> bookingService;

    private final Provider<LocalBookingRepository> bookingRepository2;

    private final Provider<BookingErrorMapper> bookingErrorMapper;

    /**
     * FeatureToggles2 goes in as value nineteen and FeatureToggles as value twenty-one, with
     * driverAnalyticsTracker between them; unlike FoodPickupMainFactory, each field here feeds the
     * parameter of the same name.
     */
    private final Provider<FeatureToggles2> featureToggles2;

    private final Provider<DriverAnalyticsTracker> driverAnalyticsTracker;

    private final Provider<FeatureToggles> featureToggles;

    /**
     * NavigationLocationListener and DriverSessionState are values twenty-two and twenty-three;
     * every parameter list in this class repeats this order, so keep them adjacent when editing.
     */
    private final Provider<NavigationLocationListener> navigationLocationListener;

    private final Provider<DriverSessionState> driverSessionState;

    /**
     * Supplies a ResourceProvider, a different type from the AppResourceProvider used by
     * FoodPickupMainFactory.
     */
    private final Provider<ResourceProvider> resourceProvider2;

    private final Provider<NavigationTimerView> navigationTimerView;

    private final Provider<NavigationController> navigationController;

    /**
     * Here ChatPresenterImpl comes before ChatComponent, the reverse of their order in
     * PhotoReceiptUploadInjectorFactory, so wiring copied between the two classes needs both slots
     * swapped.
     */
    private final Provider<ChatPresenterImpl> chatPresenterImpl;

    private final Provider<ChatComponent> chatComponent;

    /**
     * Supplies the TelemetrySink, the twenty-ninth value.
     */
    private final Provider<TelemetrySink> telemetrySink;

    /**
     * Supplies the OrderService, the thirtieth value, just before tripAdviceContext.
     */
    private final Provider<OrderService> orderService;

    private final Provider<TripAdviceContext> tripAdviceContext;

    private final Provider<ServiceTypeProvider> serviceTypeProvider;

    /**
     * PriceScreenState is value thirty-three here and also the last dependency of
     * PhotoReceiptUploadInjectorFactory, which builds a different injector from the same module
     * type.
     */
    private final Provider<PriceScreenState> priceScreenState;

    /**
     * Last in every parameter list; a new dependency must be added to the fields, the constructor,
     * create, provideTransportPickup and createTransportPickup at matching positions.
     */
    private final Provider<OrderInformationRepository> orderInformationRepository;

    /**
     * Stores references only; a null provider is accepted here and fails with NullPointerException
     * only when createTransportPickup calls get() on it.
     */
    public TransportPickupInjectorFactory(PickupScreenInjectorModule module,
                                          Provider<ErrorHandler> errorHandler, Provider<LocationCache> locationCache,
                                          Provider<ActiveBookingProvider> activeBookingProvider,
                                          Provider<DataSource> bookingDataSource,
                                          Provider<DriverStatusStore> driverStatusStore,
                                          Provider<ProfileRepository> profileRepository,
                                          Provider<NetworkFactory> networkFactory,
                                          Provider<BookingStateRouter> bookingStateRouter,
                                          Provider<RouteRepository> routeRepository,
                                          Provider<GeofenceValidator> geofenceValidator,
                                          Provider<DeviceInfo4> deviceInfo,
                                          Provider<WalletCustomerStore> walletCustomerStore,
                                          Provider<ConversationViewModel> conversationViewModel,
                                          Provider<CourierCancellationApi> courierCancellationApi,
                                          Provider<DriverSessionRepository> bookingRepository3,
                                          Provider<BookingService> bookingService,
                                          Provider<LocalBookingRepository> bookingRepository2,
                                          Provider<BookingErrorMapper> bookingErrorMapper,
                                          Provider<FeatureToggles2> featureToggles2,
                                          Provider<DriverAnalyticsTracker> driverAnalyticsTracker,
                                          Provider<FeatureToggles> featureToggles,
                                          Provider<NavigationLocationListener> navigationLocationListener,
                                          Provider<DriverSessionState> driverSessionState,
                                          Provider<ResourceProvider> resourceProvider2,
                                          Provider<NavigationTimerView> navigationTimerView,
                                          Provider<NavigationController> navigationController,
                                          Provider<ChatPresenterImpl> chatPresenterImpl,
                                          Provider<ChatComponent> chatComponent,
                                          Provider<TelemetrySink> telemetrySink,
                                          Provider<OrderService> orderService,
                                          Provider<TripAdviceContext> tripAdviceContext,
                                          Provider<ServiceTypeProvider> serviceTypeProvider,
                                          Provider<PriceScreenState> priceScreenState,
                                          Provider<OrderInformationRepository> orderInformationRepository) {
        // Fields are final and assigned exactly once, so the module and providers cannot change
        // after construction.
        this.module = module;
        this.errorHandler = errorHandler;
        this.locationCache = locationCache;
        this.activeBookingProvider = activeBookingProvider;
        this.bookingDataSource = bookingDataSource;
        this.driverStatusStore = driverStatusStore;
        this.profileRepository = profileRepository;
        this.networkFactory = networkFactory;
        this.bookingStateRouter = bookingStateRouter;
        this.routeRepository = routeRepository;
        this.geofenceValidator = geofenceValidator;
        this.deviceInfo = deviceInfo;
        this.walletCustomerStore = walletCustomerStore;
        this.conversationViewModel = conversationViewModel;
        this.courierCancellationApi = courierCancellationApi;
        this.bookingRepository3 = bookingRepository3;
        this.bookingService = bookingService;
        this.bookingRepository2 = bookingRepository2;
        this.bookingErrorMapper = bookingErrorMapper;
        this.featureToggles2 = featureToggles2;
        this.driverAnalyticsTracker = driverAnalyticsTracker;
        this.featureToggles = featureToggles;
        this.navigationLocationListener = navigationLocationListener;
        this.driverSessionState = driverSessionState;
        this.resourceProvider2 = resourceProvider2;
        this.navigationTimerView = navigationTimerView;
        this.navigationController = navigationController;
        this.chatPresenterImpl = chatPresenterImpl;
        this.chatComponent = chatComponent;
        this.telemetrySink = telemetrySink;
        this.orderService = orderService;
        this.tripAdviceContext = tripAdviceContext;
        this.serviceTypeProvider = serviceTypeProvider;
        this.priceScreenState = priceScreenState;
        this.orderInformationRepository = orderInformationRepository;
    }

    @Override
    public Object get() {
        // get() and createTransportPickup return the same object; get() only widens its type to
        // Object for the Factory interface.
        return createTransportPickup();
    }

    /**
     * Takes the same thirty-five arguments as the constructor and adds no validation, so it
     * behaves exactly like calling the constructor.
     */
    public static TransportPickupInjectorFactory create(PickupScreenInjectorModule module,
                                                        Provider<ErrorHandler> errorHandler,
                                                        Provider<LocationCache> locationCache,
                                                        Provider<ActiveBookingProvider> activeBookingProvider,
                                                        Provider<DataSource> bookingDataSource,
                                                        Provider<DriverStatusStore> driverStatusStore,
                                                        Provider<ProfileRepository> profileRepository,
                                                        Provider<NetworkFactory> networkFactory,
                                                        Provider<BookingStateRouter> bookingStateRouter,
                                                        Provider<RouteRepository> routeRepository,
                                                        Provider<GeofenceValidator> geofenceValidator,
                                                        Provider<DeviceInfo4> deviceInfo,
                                                        Provider<WalletCustomerStore> walletCustomerStore,
                                                        Provider<ConversationViewModel> conversationViewModel,
                                                        Provider<CourierCancellationApi> courierCancellationApi,
                                                        Provider<DriverSessionRepository> bookingRepository3,
                                                        Provider<BookingService> bookingService,
                                                        Provider<LocalBookingRepository> bookingRepository2,
                                                        Provider<BookingErrorMapper> bookingErrorMapper,
                                                        Provider<FeatureToggles2> featureToggles2,
                                                        Provider<DriverAnalyticsTracker> driverAnalyticsTracker,
                                                        Provider<FeatureToggles> featureToggles,
                                                        Provider<NavigationLocationListener> navigationLocationListener,
                                                        Provider<DriverSessionState> driverSessionState,
                                                        Provider<ResourceProvider> resourceProvider2,
                                                        Provider<NavigationTimerView> navigationTimerView,
                                                        Provider<NavigationController> navigationController,
                                                        Provider<ChatPresenterImpl> chatPresenterImpl,
                                                        Provider<ChatComponent> chatComponent,
                                                        Provider<TelemetrySink> telemetrySink,
                                                        Provider<OrderService> orderService,
                                                        Provider<TripAdviceContext> tripAdviceContext,
                                                        Provider<ServiceTypeProvider> serviceTypeProvider,
                                                        Provider<PriceScreenState> priceScreenState,
                                                        Provider<OrderInformationRepository> orderInformationRepository) {
        // Forwarded in declaration order. Several neighbours have related types,
        // DriverSessionRepository and LocalBookingRepository or FeatureToggles2 and FeatureToggles, so
        // check each slot against the constructor when reordering.
        return new TransportPickupInjectorFactory(module, errorHandler, locationCache,
                activeBookingProvider, bookingDataSource, driverStatusStore, profileRepository,
                networkFactory, bookingStateRouter, routeRepository, geofenceValidator, deviceInfo,
                walletCustomerStore, conversationViewModel, courierCancellationApi,
                bookingRepository3, bookingService, bookingRepository2, bookingErrorMapper,
                featureToggles2, driverAnalyticsTracker, featureToggles, navigationLocationListener,
                driverSessionState, resourceProvider2, navigationTimerView, navigationController,
                chatPresenterImpl, chatComponent, telemetrySink, orderService, tripAdviceContext,
                serviceTypeProvider, priceScreenState, orderInformationRepository);
    }

    /**
     * Being static, it can build a TransportPickup from ready values without any factory instance;
     * it reads no fields and does no provider lookups.
     */
    public static TransportPickup provideTransportPickup(PickupScreenInjectorModule instance,
                                                         ErrorHandler errorHandler,
                                                         LocationCache locationCache,
                                                         ActiveBookingProvider activeBookingProvider,
                                                         DataSource bookingDataSource,
                                                         DriverStatusStore driverStatusStore,
                                                         ProfileRepository profileRepository,
                                                         NetworkFactory networkFactory,
                                                         BookingStateRouter bookingStateRouter,
                                                         RouteRepository routeRepository,
                                                         GeofenceValidator geofenceValidator,
                                                         DeviceInfo4 deviceInfo,
                                                         WalletCustomerStore walletCustomerStore,
                                                         ConversationViewModel conversationViewModel,
                                                         CourierCancellationApi courierCancellationApi,
                                                         DriverSessionRepository bookingRepository3,
                                                         BookingService bookingService,
                                                         LocalBookingRepository bookingRepository2,
                                                         BookingErrorMapper bookingErrorMapper,
                                                         FeatureToggles2 featureToggles2,
                                                         DriverAnalyticsTracker driverAnalyticsTracker,
                                                         FeatureToggles featureToggles,
                                                         NavigationLocationListener navigationLocationListener,
                                                         DriverSessionState driverSessionState,
                                                         ResourceProvider resourceProvider2,
                                                         NavigationTimerView navigationTimerView,
                                                         NavigationController navigationController,
                                                         ChatPresenterImpl chatPresenterImpl,
                                                         ChatComponent chatComponent,
                                                         TelemetrySink telemetrySink,
                                                         OrderService orderService,
                                                         TripAdviceContext tripAdviceContext,
                                                         ServiceTypeProvider serviceTypeProvider,
                                                         PriceScreenState priceScreenState,
                                                         OrderInformationRepository orderInformationRepository) {
        // The module method receives the thirty-four values in exactly this parameter order,
        // without the module itself; a null return becomes a NullPointerException carrying the
        // message below, while a non-null TransportPickup is returned unchanged.
        return Preconditions.checkNotNull(instance.createSendPickupFlow(errorHandler, locationCache,
                activeBookingProvider, bookingDataSource, driverStatusStore, profileRepository,
                networkFactory, bookingStateRouter, routeRepository, geofenceValidator,
                deviceInfo, walletCustomerStore, conversationViewModel, courierCancellationApi,
                bookingRepository3, bookingService, bookingRepository2, bookingErrorMapper,
                featureToggles2, driverAnalyticsTracker, featureToggles, navigationLocationListener,
                driverSessionState, resourceProvider2, navigationTimerView, navigationController,
                chatPresenterImpl, chatComponent, telemetrySink, orderService, tripAdviceContext,
                serviceTypeProvider, priceScreenState, orderInformationRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Reads each provider exactly once per call, left to right in parameter order, so with
     * providers that create new objects two calls yield two wholly separate sets of dependencies.
     */
    public TransportPickup createTransportPickup() {
        // If any provider's get() throws, the providers after it are not read and
        // createSendPickupFlow never runs; for example a failure in routeRepository, the ninth,
        // leaves geofenceValidator and the rest unread.
        return provideTransportPickup(module,
                errorHandler.get(),
                locationCache.get(),
                activeBookingProvider.get(),
                bookingDataSource.get(),
                driverStatusStore.get(),
                profileRepository.get(),
                networkFactory.get(),
                bookingStateRouter.get(),
                routeRepository.get(),
                geofenceValidator.get(),
                deviceInfo.get(),
                walletCustomerStore.get(),
                conversationViewModel.get(),
                courierCancellationApi.get(),
                bookingRepository3.get(),
                bookingService.get(),
                bookingRepository2.get(),
                bookingErrorMapper.get(),
                featureToggles2.get(),
                driverAnalyticsTracker.get(),
                featureToggles.get(),
                navigationLocationListener.get(),
                driverSessionState.get(),
                resourceProvider2.get(),
                navigationTimerView.get(),
                navigationController.get(),
                chatPresenterImpl.get(),
                chatComponent.get(),
                telemetrySink.get(),
                orderService.get(),
                tripAdviceContext.get(),
                serviceTypeProvider.get(),
                priceScreenState.get(),
                orderInformationRepository.get());
    }
}

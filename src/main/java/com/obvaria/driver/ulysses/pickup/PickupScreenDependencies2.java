/*
 * Holds the collaborators the pickup screens need and hands them out through the
 * LegEndpointProvider getters. The constructor stores each argument unchanged in a final field,
 * and most getters return one of those fields as is. Three getters (getBookingsApi, getEndpoint
 * and getDriverArrivedApi) do not read a stored API. Instead they ask the stored networkFactory to
 * create one for the requested interface class each time they are called. No method assigns
 * anything after construction, so the getters need no particular call order.
 */
package com.obvaria.driver.ulysses.pickup;

import dark.ActiveBookingProvider;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingStateRouter;
import dark.BookingsApi;
import dark.ChatComponent;
import dark.ChatPresenterImpl;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.DataSource3;
import dark.DeviceInfo4;
import dark.DriverAnalyticsTracker;
import dark.DriverArrivedApi;
import dark.DriverSessionState;
import dark.DriverStatusStore2;
import dark.ErrorHandler;
import dark.FeatureToggles;
import dark.FeatureToggles2;
import dark.GeofenceValidator;
import dark.LegEndpointProvider;
import dark.LocationCache;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NavigationTimerView;
import dark.NetworkFactory;
import dark.OrderInformationRepository;
import dark.OrderService;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.AppResourceProvider;
import dark.RouteApi;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.TelemetrySink;
import dark.TripAdviceContext;
import dark.GopayCustomerStore;

/**
 * Every public getter overrides a LegEndpointProvider method, so renaming a getter here means
 * changing that interface as well. The fields are package-private, so classes in this package can
 * read them directly without going through the getters.
 */
public final class PickupScreenDependencies2 implements LegEndpointProvider {
    final OrderService orderService;

    final TelemetrySink telemetrySink;

    final FeatureToggles featureToggles;

    final DriverAnalyticsTracker driverAnalyticsTracker;

    final BookingService bookingService;

    /**
     * The field name and the getter name (getBookingRepository2) follow each other, but the type
     * is LocalBookingRepository; search by type when looking for where it is used.
     */
    final LocalBookingRepository bookingRepository2;

    final DeviceInfo4 deviceInfo4;

    /**
     * The getter that exposes this field is getGopayCustomerStore, not a getter named after the
     * field, so searching for the field name alone misses its callers.
     */
    final GopayCustomerStore walletCustomerStore;

    final ConversationViewModel conversationViewModel;

    final BookingErrorMapper bookingErrorMapper;

    final BookingStateRouter bookingStateRouter;

    final DriverStatusStore2 driverStatusStore2;

    final ProfileRepository profileRepository;

    final ActiveBookingProvider activeBookingProvider;

    final ErrorHandler errorHandler;

    final LocationCache locationCache;

    final DataSource3 dataSource3;

    final RouteRepository routeRepository;

    final GeofenceValidator geofenceValidator;

    /**
     * Typed DriverSessionRepository and exposed through getBookingRepository3; the name does not
     * follow the type.
     */
    final DriverSessionRepository bookingRepository3;

    final CourierCancellationApi courierCancellationApi;

    final FeatureToggles2 featureToggles2;

    /**
     * No getter returns this factory. It is read only by the three getters that create API
     * services from it.
     */
    final NetworkFactory networkFactory;

    final NavigationLocationListener navigationLocationListener;

    final DriverSessionState driverSessionState;

    final NavigationTimerView navigationTimerView;

    final NavigationController navigationController;

    final AppResourceProvider resourceProvider2;

    final ChatPresenterImpl chatPresenterImpl;

    final ChatComponent chatComponent;

    final TripAdviceContext tripAdviceContext;

    final PriceScreenState priceScreenState;

    final ServiceTypeProvider serviceTypeProvider;

    final OrderInformationRepository orderInformationRepository;

    /**
     * Each field getter returns the reference the constructor stored. The constructor checks
     * nothing, so a null argument is handed back here to whoever calls the getter.
     */
    @Override
    public OrderService getOrderService() {
        return orderService;
    }

    @Override
    public TelemetrySink getTelemetrySink() {
        return telemetrySink;
    }

    @Override
    public FeatureToggles getFeatureToggles() {
        return featureToggles;
    }

    @Override
    public DriverAnalyticsTracker getDriverAnalyticsTracker() {
        return driverAnalyticsTracker;
    }

    @Override
    public BookingService getBookingService() {
        return bookingService;
    }

    @Override
    public LocalBookingRepository getBookingRepository2() {
        return bookingRepository2;
    }

    @Override
    public DeviceInfo4 getDeviceInfo4() {
        return deviceInfo4;
    }

    @Override
    public GopayCustomerStore getGopayCustomerStore() {
        // Returns walletCustomerStore; the interface names it after GopayCustomerStore.
        return walletCustomerStore;
    }

    @Override
    public ConversationViewModel getConversationViewModel() {
        return conversationViewModel;
    }

    @Override
    public BookingErrorMapper getBookingErrorMapper() {
        return bookingErrorMapper;
    }

    @Override
    public BookingStateRouter getBookingStateRouter() {
        return bookingStateRouter;
    }

    @Override
    public DriverStatusStore2 getDriverStatusStore2() {
        return driverStatusStore2;
    }

    @Override
    public ProfileRepository getProfileRepository() {
        return profileRepository;
    }

    @Override
    public ActiveBookingProvider getActiveBookingProvider() {
        return activeBookingProvider;
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    @Override
    public LocationCache getLocationCache() {
        return locationCache;
    }

    @Override
    public DataSource3 getDataSource3() {
        return dataSource3;
    }

    @Override
    public RouteRepository getRouteRepository() {
        return routeRepository;
    }

    @Override
    public GeofenceValidator getGeofenceValidator() {
        return geofenceValidator;
    }

    @Override
    public DriverSessionRepository getBookingRepository3() {
        return bookingRepository3;
    }

    @Override
    public CourierCancellationApi getCourierCancellationApi() {
        return courierCancellationApi;
    }

    @Override
    public FeatureToggles2 getFeatureToggles2() {
        return featureToggles2;
    }

    /**
     * Nothing in this class keeps the created service, so every call goes back to networkFactory.
     * Whether callers get the same instance each time depends on NetworkFactory, not on this
     * class.
     */
    @Override
    public BookingsApi getBookingsApi() {
        // mask 3: the first two arguments take their default values
        return NetworkFactory.createService$default(networkFactory, null, null, BookingsApi.class, 3, null);
    }

    /**
     * Builds a RouteApi the same way as getBookingsApi, with the same defaulted first two
     * arguments. Only the requested class differs.
     */
    @Override
    public RouteApi getEndpoint() {
        return NetworkFactory.createService$default(networkFactory, null, null, RouteApi.class, 3, null);
    }

    @Override
    public NavigationLocationListener getNavigationLocationListener() {
        return navigationLocationListener;
    }

    @Override
    public DriverSessionState getDriverSessionState() {
        return driverSessionState;
    }

    @Override
    public NavigationTimerView getNavigationTimerView() {
        return navigationTimerView;
    }

    @Override
    public NavigationController getNavigationController() {
        return navigationController;
    }

    @Override
    public AppResourceProvider getResourceProvider2() {
        return resourceProvider2;
    }

    /**
     * Same creation path as getBookingsApi, for DriverArrivedApi. Like the other two, it is
     * created per call rather than stored.
     */
    @Override
    public DriverArrivedApi getDriverArrivedApi() {
        return NetworkFactory.createService$default(networkFactory, null, null, DriverArrivedApi.class, 3, null);
    }

    @Override
    public ChatPresenterImpl getChatPresenterImpl() {
        return chatPresenterImpl;
    }

    @Override
    public ChatComponent getChatComponent() {
        return chatComponent;
    }

    @Override
    public TripAdviceContext getTripAdviceContext() {
        return tripAdviceContext;
    }

    @Override
    public PriceScreenState getPriceScreenState() {
        return priceScreenState;
    }

    @Override
    public ServiceTypeProvider getServiceTypeProvider() {
        return serviceTypeProvider;
    }

    @Override
    public OrderInformationRepository getOrderInformationRepository() {
        return orderInformationRepository;
    }

    /**
     * Arguments are positional and follow the order of the field declarations. A caller adding a
     * collaborator must insert it at the matching position in both the parameter list and the
     * field list.
     */
    public PickupScreenDependencies2(
            OrderService orderService,
            TelemetrySink telemetrySink,
            FeatureToggles featureToggles,
            DriverAnalyticsTracker driverAnalyticsTracker,
            BookingService bookingService,
            LocalBookingRepository bookingRepository2,
            DeviceInfo4 deviceInfo4,
            GopayCustomerStore walletCustomerStore,
            ConversationViewModel conversationViewModel,
            BookingErrorMapper bookingErrorMapper,
            BookingStateRouter bookingStateRouter,
            DriverStatusStore2 driverStatusStore2,
            ProfileRepository profileRepository,
            ActiveBookingProvider activeBookingProvider,
            ErrorHandler errorHandler,
            LocationCache locationCache,
            DataSource3 dataSource3,
            RouteRepository routeRepository,
            GeofenceValidator geofenceValidator,
            DriverSessionRepository bookingRepository3,
            CourierCancellationApi courierCancellationApi,
            FeatureToggles2 featureToggles2,
            NetworkFactory networkFactory,
            NavigationLocationListener navigationLocationListener,
            DriverSessionState driverSessionState,
            NavigationTimerView navigationTimerView,
            NavigationController navigationController,
            AppResourceProvider resourceProvider2,
            ChatPresenterImpl chatPresenterImpl,
            ChatComponent chatComponent,
            TripAdviceContext tripAdviceContext,
            PriceScreenState priceScreenState,
            ServiceTypeProvider serviceTypeProvider,
            OrderInformationRepository orderInformationRepository
    ) {
        // Each assignment copies a reference and does no validation. The fields are final, so
        // these are the only places they are ever set.
        this.orderService = orderService;
        this.telemetrySink = telemetrySink;
        this.featureToggles = featureToggles;
        this.driverAnalyticsTracker = driverAnalyticsTracker;
        this.bookingService = bookingService;
        this.bookingRepository2 = bookingRepository2;
        this.deviceInfo4 = deviceInfo4;
        this.walletCustomerStore = walletCustomerStore;
        this.conversationViewModel = conversationViewModel;
        this.bookingErrorMapper = bookingErrorMapper;
        this.bookingStateRouter = bookingStateRouter;
        this.driverStatusStore2 = driverStatusStore2;
        this.profileRepository = profileRepository;
        this.activeBookingProvider = activeBookingProvider;
        this.errorHandler = errorHandler;
        this.locationCache = locationCache;
        this.dataSource3 = dataSource3;
        this.routeRepository = routeRepository;
        this.geofenceValidator = geofenceValidator;
        this.bookingRepository3 = bookingRepository3;
        this.courierCancellationApi = courierCancellationApi;
        this.featureToggles2 = featureToggles2;
        // Stored only so that the three API getters can create their services later; nothing is
        // created while the constructor runs.
        this.networkFactory = networkFactory;
        this.navigationLocationListener = navigationLocationListener;
        this.driverSessionState = driverSessionState;
        this.navigationTimerView = navigationTimerView;
        this.navigationController = navigationController;
        this.resourceProvider2 = resourceProvider2;
        this.chatPresenterImpl = chatPresenterImpl;
        this.chatComponent = chatComponent;
        this.tripAdviceContext = tripAdviceContext;
        this.priceScreenState = priceScreenState;
        this.serviceTypeProvider = serviceTypeProvider;
        this.orderInformationRepository = orderInformationRepository;
    }
}

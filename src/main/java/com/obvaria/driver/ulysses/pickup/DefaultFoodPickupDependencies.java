package com.obvaria.driver.ulysses.pickup;

import dark.ActiveBookingProvider;
import dark.ActiveBookingSource;
import dark.BookingErrorMapper;
import dark.BookingRepository2;
import dark.BookingRepository3;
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
import dark.ErrorHandler4;
import dark.FeatureToggles;
import dark.FeatureToggles2;
import dark.FoodPickupDependencies;
import dark.GeofenceValidator;
import dark.GopayCustomerStore;
import dark.InputTypeProvider;
import dark.LocationCache;
import dark.MultiBookingRepository;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NavigationTimerView;
import dark.NetworkFactory;
import dark.OrderInformationRepository;
import dark.OrderService;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.ResourceProvider2;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.TelemetrySink;
import dark.TripAdviceContext;

/**
 * The food pickup screens' dependencies, as PickupScreenInjectorModule's createFoodPickupDependencies
 * hands them on: the pickup-screen set, plus the input type, the pooled bookings' store, error
 * handler and repository. The bookings and driver-arrived APIs are made by the network factory on
 * each call, as PickupScreenDependencies makes them.
 */
public final class DefaultFoodPickupDependencies implements FoodPickupDependencies {
    private final NetworkFactory networkFactory;
    private final DriverAnalyticsTracker driverAnalyticsTracker;
    private final LocationCache locationCache;
    private final ErrorHandler errorHandler;
    private final FeatureToggles2 featureToggles2;
    private final NavigationLocationListener navigationLocationListener;
    private final GeofenceValidator geofenceValidator;
    private final NavigationController navigationController;
    private final NavigationTimerView navigationTimerView;
    private final TelemetrySink telemetrySink;
    private final DriverStatusStore2 driverStatusStore2;
    private final DeviceInfo4 deviceInfo4;
    private final DriverSessionState driverSessionState;
    private final ResourceProvider2 resourceProvider2;
    private final ProfileRepository profileRepository;
    private final ActiveBookingProvider activeBookingProvider;
    private final CourierCancellationApi courierCancellationApi;
    private final DataSource3 dataSource3;
    private final ServiceTypeProvider serviceTypeProvider;
    private final TripAdviceContext tripAdviceContext;
    private final OrderService orderService;
    private final ChatComponent chatComponent;
    private final PriceScreenState priceScreenState;
    private final BookingRepository2 bookingRepository2;
    private final ChatPresenterImpl chatPresenterImpl;
    private final RouteRepository routeRepository;
    private final GopayCustomerStore gopayCustomerStore;
    private final OrderInformationRepository orderInformationRepository;
    private final ConversationViewModel conversationViewModel;
    private final BookingErrorMapper bookingErrorMapper;
    private final BookingService bookingService;
    private final BookingRepository3 bookingRepository3;
    private final FeatureToggles featureToggles;
    private final BookingStateRouter bookingStateRouter;
    private final InputTypeProvider bookingGuard;
    private final ActiveBookingSource multiActiveBookingsStore;
    private final ErrorHandler4 bookingListSource;
    private final MultiBookingRepository multiActiveBookings;

    public DefaultFoodPickupDependencies(NetworkFactory networkFactory, DriverAnalyticsTracker driverAnalyticsTracker, LocationCache locationCache, ErrorHandler errorHandler, FeatureToggles2 featureToggles2, NavigationLocationListener navigationLocationListener, GeofenceValidator geofenceValidator, NavigationController navigationController, NavigationTimerView navigationTimerView, TelemetrySink telemetrySink, DriverStatusStore2 driverStatusStore2, DeviceInfo4 deviceInfo4, DriverSessionState driverSessionState, ResourceProvider2 resourceProvider2, ProfileRepository profileRepository, ActiveBookingProvider activeBookingProvider, CourierCancellationApi courierCancellationApi, DataSource3 dataSource3, ServiceTypeProvider serviceTypeProvider, TripAdviceContext tripAdviceContext, OrderService orderService, ChatComponent chatComponent, PriceScreenState priceScreenState, BookingRepository2 bookingRepository2, ChatPresenterImpl chatPresenterImpl, RouteRepository routeRepository, GopayCustomerStore gopayCustomerStore, OrderInformationRepository orderInformationRepository, ConversationViewModel conversationViewModel, BookingErrorMapper bookingErrorMapper, BookingService bookingService, BookingRepository3 bookingRepository3, FeatureToggles featureToggles, BookingStateRouter bookingStateRouter, InputTypeProvider bookingGuard, ActiveBookingSource multiActiveBookingsStore, ErrorHandler4 bookingListSource, MultiBookingRepository multiActiveBookings) {
        this.networkFactory = networkFactory;
        this.driverAnalyticsTracker = driverAnalyticsTracker;
        this.locationCache = locationCache;
        this.errorHandler = errorHandler;
        this.featureToggles2 = featureToggles2;
        this.navigationLocationListener = navigationLocationListener;
        this.geofenceValidator = geofenceValidator;
        this.navigationController = navigationController;
        this.navigationTimerView = navigationTimerView;
        this.telemetrySink = telemetrySink;
        this.driverStatusStore2 = driverStatusStore2;
        this.deviceInfo4 = deviceInfo4;
        this.driverSessionState = driverSessionState;
        this.resourceProvider2 = resourceProvider2;
        this.profileRepository = profileRepository;
        this.activeBookingProvider = activeBookingProvider;
        this.courierCancellationApi = courierCancellationApi;
        this.dataSource3 = dataSource3;
        this.serviceTypeProvider = serviceTypeProvider;
        this.tripAdviceContext = tripAdviceContext;
        this.orderService = orderService;
        this.chatComponent = chatComponent;
        this.priceScreenState = priceScreenState;
        this.bookingRepository2 = bookingRepository2;
        this.chatPresenterImpl = chatPresenterImpl;
        this.routeRepository = routeRepository;
        this.gopayCustomerStore = gopayCustomerStore;
        this.orderInformationRepository = orderInformationRepository;
        this.conversationViewModel = conversationViewModel;
        this.bookingErrorMapper = bookingErrorMapper;
        this.bookingService = bookingService;
        this.bookingRepository3 = bookingRepository3;
        this.featureToggles = featureToggles;
        this.bookingStateRouter = bookingStateRouter;
        this.bookingGuard = bookingGuard;
        this.multiActiveBookingsStore = multiActiveBookingsStore;
        this.bookingListSource = bookingListSource;
        this.multiActiveBookings = multiActiveBookings;
    }

    @Override
    public DriverAnalyticsTracker getDriverAnalyticsTracker() {
        return driverAnalyticsTracker;
    }

    @Override
    public LocationCache getLocationCache() {
        return locationCache;
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    @Override
    public FeatureToggles2 getFeatureToggles2() {
        return featureToggles2;
    }

    @Override
    public NavigationLocationListener getNavigationLocationListener() {
        return navigationLocationListener;
    }

    @Override
    public GeofenceValidator getGeofenceValidator() {
        return geofenceValidator;
    }

    @Override
    public NavigationController getNavigationController() {
        return navigationController;
    }

    @Override
    public NavigationTimerView getNavigationTimerView() {
        return navigationTimerView;
    }

    @Override
    public TelemetrySink getTelemetrySink() {
        return telemetrySink;
    }

    @Override
    public DriverStatusStore2 getDriverStatusStore2() {
        return driverStatusStore2;
    }

    @Override
    public DeviceInfo4 getDeviceInfo4() {
        return deviceInfo4;
    }

    @Override
    public DriverSessionState getDriverSessionState() {
        return driverSessionState;
    }

    @Override
    public ResourceProvider2 getResourceProvider2() {
        return resourceProvider2;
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
    public CourierCancellationApi getCourierCancellationApi() {
        return courierCancellationApi;
    }

    @Override
    public DataSource3 getDataSource3() {
        return dataSource3;
    }

    @Override
    public ServiceTypeProvider getServiceTypeProvider() {
        return serviceTypeProvider;
    }

    @Override
    public TripAdviceContext getTripAdviceContext() {
        return tripAdviceContext;
    }

    @Override
    public OrderService getOrderService() {
        return orderService;
    }

    @Override
    public ChatComponent getChatComponent() {
        return chatComponent;
    }

    @Override
    public PriceScreenState getPriceScreenState() {
        return priceScreenState;
    }

    @Override
    public BookingRepository2 getBookingRepository2() {
        return bookingRepository2;
    }

    @Override
    public ChatPresenterImpl getChatPresenterImpl() {
        return chatPresenterImpl;
    }

    @Override
    public RouteRepository getRouteRepository() {
        return routeRepository;
    }

    @Override
    public GopayCustomerStore getGopayCustomerStore() {
        return gopayCustomerStore;
    }

    @Override
    public OrderInformationRepository getOrderInformationRepository() {
        return orderInformationRepository;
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
    public BookingService getBookingService() {
        return bookingService;
    }

    @Override
    public BookingRepository3 getBookingRepository3() {
        return bookingRepository3;
    }

    @Override
    public DriverArrivedApi getDriverArrivedApi() {
        return (DriverArrivedApi) NetworkFactory.createService$default(networkFactory, null, null, DriverArrivedApi.class, 3, null);
    }

    @Override
    public FeatureToggles getFeatureToggles() {
        return featureToggles;
    }

    @Override
    public BookingStateRouter getBookingStateRouter() {
        return bookingStateRouter;
    }

    @Override
    public BookingsApi getBookingsApi() {
        return (BookingsApi) NetworkFactory.createService$default(networkFactory, null, null, BookingsApi.class, 3, null);
    }

    @Override
    public InputTypeProvider getBookingGuard() {
        return bookingGuard;
    }

    @Override
    public ActiveBookingSource getMultiActiveBookingsStore() {
        return multiActiveBookingsStore;
    }

    @Override
    public ErrorHandler4 getBookingListSource() {
        return bookingListSource;
    }

    @Override
    public MultiBookingRepository getMultiActiveBookings() {
        return multiActiveBookings;
    }
}

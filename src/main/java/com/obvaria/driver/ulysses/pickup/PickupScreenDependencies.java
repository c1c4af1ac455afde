/*
 * Carries thirty-five collaborators and serves them through the RidePickupDependencies interface.
 * Thirty-four getters return a stored field unchanged. getBookingsApi, getArrivalsApi and
 * getDriverArrivedApi each ask the stored NetworkFactory for a service of their return type on
 * every call, which leaves the factory as the only field with no getter of its own. The
 * constructor only copies its arguments into final fields, and no collaborator is called, checked
 * or combined here, so this class does not care in what order the getters are used. Returned
 * objects are shared references.
 */
package com.obvaria.driver.ulysses.pickup;

import dark.ActiveBookingProvider;
import dark.ArrivalsApi;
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
import dark.GopayCustomerStore;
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
import dark.RidePickupDependencies;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.TelemetrySink;
import dark.TripAdvicePrefs;
import dark.TripAdviceContext;

/**
 * Like PickupScreenLiteDependencies, this class implements an interface from the dark package. The
 * other dependency classes here implement the nested Dependencies interface of a screen injector.
 */
public final class PickupScreenDependencies implements RidePickupDependencies {
    final OrderService orderService;
    final TelemetrySink telemetrySink;
    /**
     * FeatureToggles and FeatureToggles2 are separate types in separate fields with separate
     * getters, so passing one where the other is expected will not compile.
     */
    final FeatureToggles featureToggles;
    final DriverAnalyticsTracker driverAnalyticsTracker;
    final BookingService bookingService;
    /**
     * bookingRepository2 (LocalBookingRepository) and bookingRepository3 (DriverSessionRepository)
     * are distinct types despite the shared name stem.
     */
    final LocalBookingRepository bookingRepository2;
    final DeviceInfo4 deviceInfo4;
    final GopayCustomerStore gopayCustomerStore;
    final ConversationViewModel conversationViewModel;
    final BookingErrorMapper bookingErrorMapper;
    /**
     * Backs the three service getters and is not itself exposed; every other field has a matching
     * getter.
     */
    final NetworkFactory networkFactory;
    final BookingStateRouter bookingStateRouter;
    final DriverStatusStore2 driverStatusStore2;
    final ProfileRepository profileRepository;
    final ActiveBookingProvider activeBookingProvider;
    final ErrorHandler errorHandler;
    final LocationCache locationCache;
    final DataSource3 dataSource3;
    final RouteRepository routeRepository;
    final GeofenceValidator geofenceValidator;
    final DriverSessionRepository bookingRepository3;
    final CourierCancellationApi courierCancellationApi;
    final FeatureToggles2 featureToggles2;
    final NavigationLocationListener navigationLocationListener;
    /**
     * Only the reference is kept, so callers see the session object's current state, not a
     * snapshot taken at construction.
     */
    final DriverSessionState driverSessionState;

    final NavigationTimerView navigationTimerView;
    final NavigationController navigationController;
    /**
     * Typed AppResourceProvider but named resourceProvider2, and exposed as getResourceProvider2.
     */
    final AppResourceProvider resourceProvider2;
    final ChatPresenterImpl chatPresenterImpl;
    final ChatComponent chatComponent;
    final TripAdvicePrefs tripAdvicePrefs;
    final TripAdviceContext tripAdviceContext;
    final PriceScreenState priceScreenState;
    final ServiceTypeProvider serviceTypeProvider;
    final OrderInformationRepository orderInformationRepository;

    /**
     * Copies thirty-five parameters into the fields of the same names with no checks. Each
     * parameter has a distinct type, so a misplaced argument is a compile error rather than
     * silently wiring the wrong object.
     */
    public PickupScreenDependencies(OrderService orderService, TelemetrySink telemetrySink, FeatureToggles featureToggles, DriverAnalyticsTracker driverAnalyticsTracker, BookingService bookingService, LocalBookingRepository bookingRepository2, DeviceInfo4 deviceInfo4, GopayCustomerStore gopayCustomerStore, ConversationViewModel conversationViewModel, BookingErrorMapper bookingErrorMapper, NetworkFactory networkFactory, BookingStateRouter bookingStateRouter, DriverStatusStore2 driverStatusStore2, ProfileRepository profileRepository, ActiveBookingProvider activeBookingProvider, ErrorHandler errorHandler, LocationCache locationCache, DataSource3 dataSource3, RouteRepository routeRepository, GeofenceValidator geofenceValidator, DriverSessionRepository bookingRepository3, CourierCancellationApi courierCancellationApi, FeatureToggles2 featureToggles2, NavigationLocationListener navigationLocationListener, DriverSessionState driverSessionState, NavigationTimerView navigationTimerView, NavigationController navigationController, AppResourceProvider resourceProvider2, ChatPresenterImpl chatPresenterImpl, ChatComponent chatComponent, TripAdvicePrefs tripAdvicePrefs, TripAdviceContext tripAdviceContext, PriceScreenState priceScreenState, ServiceTypeProvider serviceTypeProvider, OrderInformationRepository orderInformationRepository) {
        this.orderService = orderService;
        this.telemetrySink = telemetrySink;
        this.featureToggles = featureToggles;
        this.driverAnalyticsTracker = driverAnalyticsTracker;
        this.bookingService = bookingService;
        this.bookingRepository2 = bookingRepository2;
        this.deviceInfo4 = deviceInfo4;
        this.gopayCustomerStore = gopayCustomerStore;
        this.conversationViewModel = conversationViewModel;
        this.bookingErrorMapper = bookingErrorMapper;
        this.networkFactory = networkFactory;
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
        this.navigationLocationListener = navigationLocationListener;
        this.driverSessionState = driverSessionState;
        this.navigationTimerView = navigationTimerView;
        this.navigationController = navigationController;
        this.resourceProvider2 = resourceProvider2;
        this.chatPresenterImpl = chatPresenterImpl;
        this.chatComponent = chatComponent;
        this.tripAdvicePrefs = tripAdvicePrefs;
        this.tripAdviceContext = tripAdviceContext;
        this.priceScreenState = priceScreenState;
        this.serviceTypeProvider = serviceTypeProvider;
        this.orderInformationRepository = orderInformationRepository;
    }

    @Override
    public OrderService getOrderService() {
        return this.orderService;
    }

    @Override
    public TelemetrySink getTelemetrySink() {
        return this.telemetrySink;
    }

    @Override
    public FeatureToggles getFeatureToggles() {
        return this.featureToggles;
    }

    @Override
    public DriverAnalyticsTracker getDriverAnalyticsTracker() {
        return this.driverAnalyticsTracker;
    }

    @Override
    public BookingService getBookingService() {
        return this.bookingService;
    }

    @Override
    public LocalBookingRepository getBookingRepository2() {
        return this.bookingRepository2;
    }

    @Override
    public DeviceInfo4 getDeviceInfo4() {
        return this.deviceInfo4;
    }

    @Override
    public GopayCustomerStore getGopayCustomerStore() {
        return this.gopayCustomerStore;
    }

    @Override
    public ConversationViewModel getConversationViewModel() {
        return this.conversationViewModel;
    }

    @Override
    public BookingErrorMapper getBookingErrorMapper() {
        return this.bookingErrorMapper;
    }

    @Override
    public BookingsApi getBookingsApi() {
        // Not cached: each call asks the factory again, so NetworkFactory decides whether the same
        // BookingsApi comes back each time.
        return NetworkFactory.createService$default(this.networkFactory, null, null, BookingsApi.class, 3, null);
    }

    @Override
    public BookingStateRouter getBookingStateRouter() {
        return this.bookingStateRouter;
    }

    @Override
    public DriverStatusStore2 getDriverStatusStore2() {
        return this.driverStatusStore2;
    }

    @Override
    public ProfileRepository getProfileRepository() {
        return this.profileRepository;
    }

    @Override
    public ActiveBookingProvider getActiveBookingProvider() {
        return this.activeBookingProvider;
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    @Override
    public LocationCache getLocationCache() {
        return this.locationCache;
    }

    @Override
    public DataSource3 getDataSource3() {
        return this.dataSource3;
    }

    @Override
    public RouteRepository getRouteRepository() {
        return this.routeRepository;
    }

    @Override
    public GeofenceValidator getGeofenceValidator() {
        return this.geofenceValidator;
    }

    @Override
    public DriverSessionRepository getBookingRepository3() {
        return this.bookingRepository3;
    }

    @Override
    public CourierCancellationApi getCourierCancellationApi() {
        return this.courierCancellationApi;
    }

    @Override
    public FeatureToggles2 getFeatureToggles2() {
        return this.featureToggles2;
    }

    @Override
    public ArrivalsApi getArrivalsApi() {
        // Same factory path as getBookingsApi, here requesting ArrivalsApi. The three service
        // getters are the only places this class uses networkFactory.
        return NetworkFactory.createService$default(this.networkFactory, null, null, ArrivalsApi.class, 3, null);
    }

    @Override
    public NavigationLocationListener getNavigationLocationListener() {
        return this.navigationLocationListener;
    }

    @Override
    public DriverSessionState getDriverSessionState() {
        return this.driverSessionState;
    }

    @Override
    public NavigationTimerView getNavigationTimerView() {
        return this.navigationTimerView;
    }

    @Override
    public NavigationController getNavigationController() {
        return this.navigationController;
    }

    @Override
    public AppResourceProvider getResourceProvider2() {
        return this.resourceProvider2;
    }

    @Override
    public DriverArrivedApi getDriverArrivedApi() {
        // The third service built on demand from networkFactory, with the same arguments apart
        // from the DriverArrivedApi class.
        return NetworkFactory.createService$default(this.networkFactory, null, null, DriverArrivedApi.class, 3, null);
    }

    @Override
    public ChatPresenterImpl getChatPresenterImpl() {
        return this.chatPresenterImpl;
    }

    @Override
    public ChatComponent getChatComponent() {
        return this.chatComponent;
    }

    @Override
    public TripAdvicePrefs getTripAdvicePrefs() {
        // TripAdvicePrefs and TripAdviceContext are separate collaborators with separate getters;
        // this class does not link them.
        return this.tripAdvicePrefs;
    }

    @Override
    public TripAdviceContext getTripAdviceContext() {
        return this.tripAdviceContext;
    }

    @Override
    public PriceScreenState getPriceScreenState() {
        return this.priceScreenState;
    }

    @Override
    public ServiceTypeProvider getServiceTypeProvider() {
        // Passed through unchanged; ServiceTypeProvider decides which service type applies, not
        // this class.
        return this.serviceTypeProvider;
    }

    @Override
    public OrderInformationRepository getOrderInformationRepository() {
        // The last getter; like the other thirty-three stored-field getters, it returns the
        // constructor argument itself on every call.
        return this.orderInformationRepository;
    }
}

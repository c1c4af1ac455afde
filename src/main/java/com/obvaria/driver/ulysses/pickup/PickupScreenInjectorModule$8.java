/*
 * Answers the pickup screen's dependency interface from arguments kept in final fields, so an
 * instance never changes after construction and getters may be called in any order. Unlike the
 * GoMart implementation, ErrorHandler, FeatureToggles2 and BookingErrorMapper each arrive as their
 * own constructor argument and are returned without casts, so no object has to fill two slots.
 * BookingsApi, RouteApi and DriverArrivedApi are not stored: each is requested from the
 * NetworkFactory whenever its getter runs. Every other getter returns its field unchanged.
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
import dark.GopayCustomerStore;
import dark.LocationCache;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NavigationTimerView;
import dark.NetworkFactory;
import dark.OrderInformationRepository;
import dark.OrderService;
import dark.PickupDependencies;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.AppResourceProvider;
import dark.RouteApi;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.TelemetrySink;
import dark.TripAdviceContext;

public final class PickupScreenInjectorModule$8 implements PickupDependencies {
    final /* synthetic */ ActiveBookingProvider $activeBookingProvider;
    final /* synthetic */ BookingErrorMapper $bookingErrorMapper;
    final /* synthetic */ LocalBookingRepository $bookingRepository;
    final /* synthetic */ DriverSessionRepository $bookingRepository2;
    final /* synthetic */ BookingService $bookingService;
    final /* synthetic */ BookingStateRouter $bookingStateRouter;
    final /* synthetic */ ChatComponent $chatComponent;
    final /* synthetic */ ChatPresenterImpl $chatPresenter;
    final /* synthetic */ ConversationViewModel $conversationViewModel;
    final /* synthetic */ CourierCancellationApi $courierCancellationApi;
    final /* synthetic */ DataSource3 $dataSource;
    final /* synthetic */ DeviceInfo4 $deviceInfo;
    final /* synthetic */ DriverAnalyticsTracker $driverAnalytics;
    final /* synthetic */ DriverSessionState $driverSessionState;
    final /* synthetic */ DriverStatusStore2 $driverStatusStore;
    /**
     * Holds the ErrorHandler argument and is returned by getErrorHandler.
     */
    final /* synthetic */ ErrorHandler $errorProvider;
    final /* synthetic */ FeatureToggles $featureToggles;
    /**
     * A separate argument, unlike the GoMart class, where this type is taken from the onboarding
     * view by a cast.
     */
    final /* synthetic */ FeatureToggles2 $featureToggles2;
    final /* synthetic */ GeofenceValidator $geofenceValidator;
    final /* synthetic */ GopayCustomerStore $gopayCustomerStore;
    /**
     * Read only by the three API getters. There is no getter for the factory itself.
     */
    final /* synthetic */ NetworkFactory $networkFactoryProvider;
    final /* synthetic */ NavigationController $navigationController;
    final /* synthetic */ NavigationLocationListener $navigationLocationListener;
    final /* synthetic */ NavigationTimerView $navigationTimerView;
    final /* synthetic */ OrderInformationRepository $orderInformationRepository;
    final /* synthetic */ OrderService $orderService;
    final /* synthetic */ PriceScreenState $priceScreenState;
    final /* synthetic */ ProfileRepository $profileRepository;
    final /* synthetic */ AppResourceProvider $resourceProvider;
    final /* synthetic */ RouteRepository $routeRepository;
    final /* synthetic */ ServiceTypeProvider $serviceTypeProvider;
    /**
     * Holds the LocationCache argument, which getLocationCache returns.
     */
    final /* synthetic */ LocationCache $sessionProvider;
    final /* synthetic */ TelemetrySink $telemetrySink;
    final /* synthetic */ TripAdviceContext $tripAdviceContext;

    /**
     * Public, so that the app component makes it; arguments are kept as given, with no null checks. The parameter order
     * differs from both the GoMart constructor and this field list, so argument lists cannot be
     * copied between the two call sites.
     */
    public PickupScreenInjectorModule$8(OrderService orderService, TelemetrySink telemetrySink, FeatureToggles featureToggles, DriverAnalyticsTracker driverAnalyticsTracker, BookingService bookingService, LocalBookingRepository bookingRepository2, DeviceInfo4 deviceInfo4, GopayCustomerStore goPayCustomerStore, ConversationViewModel conversationViewModel, BookingErrorMapper bookingErrorMapper, BookingStateRouter bookingStateRouter, DriverStatusStore2 driverStatusStore2, ProfileRepository profileRepository, ActiveBookingProvider activeBookingProvider, ErrorHandler errorHandler, LocationCache locationCache, DataSource3 dataSource3, RouteRepository routeRepository, GeofenceValidator geofenceValidator, DriverSessionRepository bookingRepository3, CourierCancellationApi courierCancellationApi, FeatureToggles2 featureToggles2, NetworkFactory networkFactory, NavigationLocationListener navigationLocationListener, DriverSessionState driverSessionState, NavigationTimerView navigationTimerView, NavigationController navigationController, AppResourceProvider resourceProvider2, ChatComponent chatComponent, ChatPresenterImpl chatPresenterImpl, TripAdviceContext tripAdviceContext, PriceScreenState priceScreenState, ServiceTypeProvider serviceTypeProvider, OrderInformationRepository orderInformationRepository) {
        // Assignments run in parameter order. The fields whose names differ from their parameters
        // ($errorProvider, $sessionProvider, $bookingRepository, $bookingRepository2) are where a
        // swapped argument is easiest to miss.
        this.$orderService = orderService;
        this.$telemetrySink = telemetrySink;
        this.$featureToggles = featureToggles;
        this.$driverAnalytics = driverAnalyticsTracker;
        this.$bookingService = bookingService;
        this.$bookingRepository = bookingRepository2;
        this.$deviceInfo = deviceInfo4;
        this.$gopayCustomerStore = goPayCustomerStore;
        this.$conversationViewModel = conversationViewModel;
        this.$bookingErrorMapper = bookingErrorMapper;
        this.$bookingStateRouter = bookingStateRouter;
        this.$driverStatusStore = driverStatusStore2;
        this.$profileRepository = profileRepository;
        this.$activeBookingProvider = activeBookingProvider;
        this.$errorProvider = errorHandler;
        // The locationCache parameter lands in $sessionProvider.
        this.$sessionProvider = locationCache;
        this.$dataSource = dataSource3;
        this.$routeRepository = routeRepository;
        this.$geofenceValidator = geofenceValidator;
        // bookingRepository3, the DriverSessionRepository, goes to $bookingRepository2.
        // bookingRepository2, the LocalBookingRepository, went to $bookingRepository above.
        this.$bookingRepository2 = bookingRepository3;
        this.$courierCancellationApi = courierCancellationApi;
        this.$featureToggles2 = featureToggles2;
        // The factory is only kept here; building services waits until a getter asks for one.
        this.$networkFactoryProvider = networkFactory;
        this.$navigationLocationListener = navigationLocationListener;
        this.$driverSessionState = driverSessionState;
        this.$navigationTimerView = navigationTimerView;
        this.$navigationController = navigationController;
        this.$resourceProvider = resourceProvider2;
        this.$chatComponent = chatComponent;
        this.$chatPresenter = chatPresenterImpl;
        this.$tripAdviceContext = tripAdviceContext;
        this.$priceScreenState = priceScreenState;
        this.$serviceTypeProvider = serviceTypeProvider;
        this.$orderInformationRepository = orderInformationRepository;
    }

    @Override
    public OrderService getOrderService() {
        return this.$orderService;
    }

    @Override
    public TelemetrySink getTelemetrySink() {
        return this.$telemetrySink;
    }

    @Override
    public FeatureToggles getFeatureToggles() {
        return this.$featureToggles;
    }

    @Override
    public DriverAnalyticsTracker getDriverAnalyticsTracker() {
        return this.$driverAnalytics;
    }

    @Override
    public BookingService getBookingService() {
        return this.$bookingService;
    }

    /**
     * Returns the LocalBookingRepository from the field named $bookingRepository.
     */
    @Override
    public LocalBookingRepository getBookingRepository2() {
        return this.$bookingRepository;
    }

    @Override
    public DeviceInfo4 getDeviceInfo4() {
        return this.$deviceInfo;
    }

    @Override
    public GopayCustomerStore getGopayCustomerStore() {
        return this.$gopayCustomerStore;
    }

    @Override
    public ConversationViewModel getConversationViewModel() {
        return this.$conversationViewModel;
    }

    /**
     * The BookingErrorMapper comes straight from its own argument, with no cast.
     */
    @Override
    public BookingErrorMapper getBookingErrorMapper() {
        return this.$bookingErrorMapper;
    }

    @Override
    public BookingStateRouter getBookingStateRouter() {
        return this.$bookingStateRouter;
    }

    @Override
    public DriverStatusStore2 getDriverStatusStore2() {
        return this.$driverStatusStore;
    }

    @Override
    public ProfileRepository getProfileRepository() {
        return this.$profileRepository;
    }

    @Override
    public ActiveBookingProvider getActiveBookingProvider() {
        return this.$activeBookingProvider;
    }

    /**
     * Returns $errorProvider. The ErrorHandler has its own field, so this getter cannot throw a
     * ClassCastException the way the GoMart one can.
     */
    @Override
    public ErrorHandler getErrorHandler() {
        return this.$errorProvider;
    }

    /**
     * The LocationCache is read from $sessionProvider.
     */
    @Override
    public LocationCache getLocationCache() {
        return this.$sessionProvider;
    }

    /**
     * Returns the stored DataSource3. This is unrelated to getDataSource further down, which
     * builds a RouteApi.
     */
    @Override
    public DataSource3 getDataSource3() {
        return this.$dataSource;
    }

    @Override
    public RouteRepository getRouteRepository() {
        return this.$routeRepository;
    }

    @Override
    public GeofenceValidator getGeofenceValidator() {
        return this.$geofenceValidator;
    }

    /**
     * DriverSessionRepository comes from the field named $bookingRepository2.
     */
    @Override
    public DriverSessionRepository getBookingRepository3() {
        return this.$bookingRepository2;
    }

    @Override
    public CourierCancellationApi getCourierCancellationApi() {
        return this.$courierCancellationApi;
    }

    /**
     * Returns the FeatureToggles2 argument as is. It is independent of the FeatureToggles from
     * getFeatureToggles.
     */
    @Override
    public FeatureToggles2 getFeatureToggles2() {
        return this.$featureToggles2;
    }

    /**
     * Each call asks the factory again and the BookingsApi is not kept, so whether callers share
     * one instance is up to NetworkFactory.
     */
    @Override
    public BookingsApi getBookingsApi() {
        // Mask 3: the first two arguments take their default values.
        return NetworkFactory.createService$default(this.$networkFactoryProvider, null, null, BookingsApi.class, 3, null);
    }

    /**
     * Builds a RouteApi through the same factory call as getBookingsApi, with RouteApi.class and
     * the same mask of 3. It shares nothing with getDataSource3.
     */
    @Override
    public RouteApi getDataSource() {
        return NetworkFactory.createService$default(this.$networkFactoryProvider, null, null, RouteApi.class, 3, null);
    }

    @Override
    public NavigationLocationListener getNavigationLocationListener() {
        return this.$navigationLocationListener;
    }

    @Override
    public DriverSessionState getDriverSessionState() {
        return this.$driverSessionState;
    }

    @Override
    public NavigationTimerView getNavigationTimerView() {
        return this.$navigationTimerView;
    }

    @Override
    public NavigationController getNavigationController() {
        return this.$navigationController;
    }

    @Override
    public AppResourceProvider getResourceProvider2() {
        return this.$resourceProvider;
    }

    /**
     * DriverArrivedApi is built on each call, like the other two services.
     */
    @Override
    public DriverArrivedApi getDriverArrivedApi() {
        return NetworkFactory.createService$default(this.$networkFactoryProvider, null, null, DriverArrivedApi.class, 3, null);
    }

    @Override
    public ChatComponent getChatComponent() {
        return this.$chatComponent;
    }

    @Override
    public ChatPresenterImpl getChatPresenterImpl() {
        return this.$chatPresenter;
    }

    @Override
    public TripAdviceContext getTripAdviceContext() {
        return this.$tripAdviceContext;
    }

    @Override
    public PriceScreenState getPriceScreenState() {
        return this.$priceScreenState;
    }

    @Override
    public ServiceTypeProvider getServiceTypeProvider() {
        return this.$serviceTypeProvider;
    }

    /**
     * The last plain field read; the OrderInformationRepository is returned unchanged, null
     * included.
     */
    @Override
    public OrderInformationRepository getOrderInformationRepository() {
        return this.$orderInformationRepository;
    }
}

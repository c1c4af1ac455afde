/*
 * Answers the GoMart pickup screen's dependency interface from objects handed to the constructor
 * and kept in final fields, so an instance never changes and its getters can be called in any
 * order or repeatedly. Most getters return their field unchanged. Three return another slot's
 * object under a second type by casting: the cart contract as ErrorHandler, the onboarding view as
 * FeatureToggles2 and the receipt error handler as BookingErrorMapper. Each of those objects must
 * therefore implement both types. Three more ask the stored NetworkFactory for a service interface
 * on every call instead of keeping one.
 */
package com.obvaria.driver.ulysses.pickup;

import dark.ActiveBookingProvider;
import dark.BookingCartContract;
import dark.BookingCartStore;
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
import dark.GoMartOnboardingView;
import dark.GoMartPickupDependencies;
import dark.GoMartReceiptErrorHandler;
import dark.GopayCustomerStore;
import dark.LocationCache;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NavigationTimerView;
import dark.NetworkFactory;
import dark.OrderInformationRepository;
import dark.OrderService;
import dark.GoMartPickupApi;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.AppResourceProvider;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.TelemetrySink;
import dark.TripAdviceContext;

public final class PickupScreenInjectorModule$6 implements GoMartPickupDependencies {
    final /* synthetic */ ActiveBookingProvider $activeBookingProvider;
    /**
     * Backs both cartContract() and, through a cast, getErrorHandler(). Passing an object that is
     * not also an ErrorHandler leaves construction working but makes getErrorHandler throw.
     */
    final /* synthetic */ BookingCartContract $bookingCartContract;
    final /* synthetic */ LocalBookingRepository $bookingRepository;
    final /* synthetic */ DriverSessionRepository $bookingRepository2;
    final /* synthetic */ BookingService $bookingService;
    final /* synthetic */ BookingStateRouter $bookingStateRouter;
    final /* synthetic */ BookingCartStore $cartStore;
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
     * This is a separate object from the FeatureToggles2 that getFeatureToggles2 takes from the
     * onboarding view. The two getters never read the same field.
     */
    final /* synthetic */ FeatureToggles $featureToggles;
    final /* synthetic */ GeofenceValidator $geofenceValidator;
    /**
     * Has no getter of its own. Only getBookingsApi, pickupApi2 and getDriverArrivedApi read it.
     */
    final /* synthetic */ NetworkFactory $networkFactoryProvider;
    /**
     * Also handed out as FeatureToggles2 by getFeatureToggles2, so it must implement that type as
     * well.
     */
    final /* synthetic */ GoMartOnboardingView $onboardingView;
    final /* synthetic */ OrderInformationRepository $orderInformationRepository;
    final /* synthetic */ OrderService $orderService;
    final /* synthetic */ PriceScreenState $priceScreenState;
    final /* synthetic */ ProfileRepository $profileRepository;
    /**
     * Doubles as the BookingErrorMapper returned by getBookingErrorMapper.
     */
    final /* synthetic */ GoMartReceiptErrorHandler $receiptErrorHandler;
    final /* synthetic */ GopayCustomerStore $customerStore;
    final /* synthetic */ LocationCache $locationCache;
    final /* synthetic */ NavigationController $navigationController;
    final /* synthetic */ NavigationLocationListener $navigationLocationListener;
    final /* synthetic */ NavigationTimerView $navigationTimerView;
    final /* synthetic */ AppResourceProvider $resourceProvider;
    final /* synthetic */ RouteRepository $routeRepository;
    final /* synthetic */ ServiceTypeProvider $serviceTypeProvider;
    final /* synthetic */ TelemetrySink $telemetrySink;
    final /* synthetic */ TripAdviceContext $tripAdviceContext;

    /**
     * Public, as the root screen builds it for the GoMart pickup screen. Each argument is stored as
     * given, with no null check, so a null only shows up when a caller uses the matching getter's
     * result. The parameter order differs from the field order, so callers must follow this
     * signature, not the field list.
     */
    public PickupScreenInjectorModule$6(TelemetrySink telemetrySink, OrderService orderService, GopayCustomerStore goPayCustomerStore, NavigationLocationListener navigationLocationListener, NavigationTimerView navigationTimerView, NavigationController navigationController, AppResourceProvider resourceProvider2, FeatureToggles featureToggles, DriverAnalyticsTracker driverAnalyticsTracker, BookingService bookingService, LocalBookingRepository bookingRepository2, DeviceInfo4 deviceInfo4, ConversationViewModel conversationViewModel, GoMartReceiptErrorHandler goMartReceiptErrorHandler, BookingStateRouter bookingStateRouter, DriverStatusStore2 driverStatusStore2, ProfileRepository profileRepository, ActiveBookingProvider activeBookingProvider, BookingCartContract bookingCartContract, LocationCache locationCache, DataSource3 dataSource3, RouteRepository routeRepository, GeofenceValidator geofenceValidator, DriverSessionRepository bookingRepository3, CourierCancellationApi courierCancellationApi, GoMartOnboardingView goMartOnboardingView, NetworkFactory networkFactory, BookingCartStore bookingCartStore, DriverSessionState driverSessionState, ChatComponent chatComponent, ChatPresenterImpl chatPresenterImpl, TripAdviceContext tripAdviceContext, PriceScreenState priceScreenState, ServiceTypeProvider serviceTypeProvider, OrderInformationRepository orderInformationRepository) {
        // Assignments follow the parameter order, not the field declaration order. To check that
        // each argument reaches its field, compare these lines against the signature rather than
        // the field list.
        this.$telemetrySink = telemetrySink;
        this.$orderService = orderService;
        this.$customerStore = goPayCustomerStore;
        this.$navigationLocationListener = navigationLocationListener;
        this.$navigationTimerView = navigationTimerView;
        this.$navigationController = navigationController;
        // The resourceProvider2 parameter fills $resourceProvider, which getResourceProvider2
        // returns.
        this.$resourceProvider = resourceProvider2;
        this.$featureToggles = featureToggles;
        this.$driverAnalytics = driverAnalyticsTracker;
        this.$bookingService = bookingService;
        this.$bookingRepository = bookingRepository2;
        this.$deviceInfo = deviceInfo4;
        this.$conversationViewModel = conversationViewModel;
        this.$receiptErrorHandler = goMartReceiptErrorHandler;
        this.$bookingStateRouter = bookingStateRouter;
        this.$driverStatusStore = driverStatusStore2;
        this.$profileRepository = profileRepository;
        this.$activeBookingProvider = activeBookingProvider;
        this.$bookingCartContract = bookingCartContract;
        this.$locationCache = locationCache;
        this.$dataSource = dataSource3;
        this.$routeRepository = routeRepository;
        this.$geofenceValidator = geofenceValidator;
        // The parameter called bookingRepository3 fills $bookingRepository2. getBookingRepository3
        // returns it, so three differently numbered names refer to one DriverSessionRepository.
        this.$bookingRepository2 = bookingRepository3;
        this.$courierCancellationApi = courierCancellationApi;
        this.$onboardingView = goMartOnboardingView;
        // The factory is only kept here. No service is built during construction; each is created
        // later, when its getter runs.
        this.$networkFactoryProvider = networkFactory;
        // bookingCartStore and bookingCartContract are separate arguments kept in $cartStore and
        // $bookingCartContract. Only the contract is also exposed as ErrorHandler.
        this.$cartStore = bookingCartStore;
        this.$driverSessionState = driverSessionState;
        this.$chatComponent = chatComponent;
        this.$chatPresenter = chatPresenterImpl;
        this.$tripAdviceContext = tripAdviceContext;
        this.$priceScreenState = priceScreenState;
        this.$serviceTypeProvider = serviceTypeProvider;
        this.$orderInformationRepository = orderInformationRepository;
    }

    /**
     * Reads through cartContract(), so both getters hand back the same object. A null contract
     * yields null. A contract that is not also an ErrorHandler throws ClassCastException on this
     * call, not at construction.
     */
    @Override
    public ErrorHandler getErrorHandler() {
        return (ErrorHandler) cartContract();
    }

    /**
     * Same pattern as getErrorHandler: the onboarding view is cast to FeatureToggles2. Null passes
     * through, and a mismatched type fails with ClassCastException only when this runs.
     */
    @Override
    public FeatureToggles2 getFeatureToggles2() {
        return (FeatureToggles2) onboardingView();
    }

    /**
     * The receipt error handler is cast to BookingErrorMapper, so callers of both getters share
     * one instance.
     */
    @Override
    public BookingErrorMapper getBookingErrorMapper() {
        return (BookingErrorMapper) receiptErrorHandler();
    }

    @Override
    public TelemetrySink getTelemetrySink() {
        return this.$telemetrySink;
    }

    @Override
    public OrderService getOrderService() {
        return this.$orderService;
    }

    @Override
    public GopayCustomerStore getGopayCustomerStore() {
        return this.$customerStore;
    }

    @Override
    public NavigationLocationListener getNavigationLocationListener() {
        return this.$navigationLocationListener;
    }

    @Override
    public NavigationTimerView getNavigationTimerView() {
        return this.$navigationTimerView;
    }

    @Override
    public NavigationController getNavigationController() {
        return this.$navigationController;
    }

    /**
     * Returns the constructor's resourceProvider2 argument, stored under the shorter field name
     * $resourceProvider.
     */
    @Override
    public AppResourceProvider getResourceProvider2() {
        return this.$resourceProvider;
    }

    /**
     * Returns the plain FeatureToggles. FeatureToggles2 has a different source; see
     * getFeatureToggles2.
     */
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
     * The field named $bookingRepository holds the LocalBookingRepository argument. The type, not the
     * field name, decides which getter returns it.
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
    public ConversationViewModel getConversationViewModel() {
        return this.$conversationViewModel;
    }

    /**
     * getBookingErrorMapper also reads through this method, so its result is always this same
     * object.
     */
    @Override
    public GoMartReceiptErrorHandler receiptErrorHandler() {
        return this.$receiptErrorHandler;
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
     * Also the source of getErrorHandler's result.
     */
    @Override
    public BookingCartContract cartContract() {
        return this.$bookingCartContract;
    }

    @Override
    public LocationCache getLocationCache() {
        return this.$locationCache;
    }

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
     * Returns DriverSessionRepository from the field named $bookingRepository2; keep this pairing when
     * renaming or adding repositories.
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
     * Also the source of getFeatureToggles2's result.
     */
    @Override
    public GoMartOnboardingView onboardingView() {
        return this.$onboardingView;
    }

    /**
     * Nothing is cached: each call passes BookingsApi.class to the factory again. Whether callers
     * share one instance is decided by NetworkFactory, not here.
     */
    @Override
    public BookingsApi getBookingsApi() {
        // Mask 3: the first two arguments take their default values.
        return NetworkFactory.createService$default(this.$networkFactoryProvider, null, null, BookingsApi.class, 3, null);
    }

    /**
     * Same factory call as getBookingsApi, with GoMartPickupApi.class as the requested type and
     * the same mask of 3.
     */
    @Override
    public GoMartPickupApi pickupApi2() {
        return NetworkFactory.createService$default(this.$networkFactoryProvider, null, null, GoMartPickupApi.class, 3, null);
    }

    /**
     * Returns the BookingCartStore, which is a different object from cartContract's
     * BookingCartContract.
     */
    @Override
    public BookingCartStore cartStore() {
        return this.$cartStore;
    }

    @Override
    public DriverSessionState getDriverSessionState() {
        return this.$driverSessionState;
    }

    /**
     * Built like getBookingsApi but for DriverArrivedApi. The result is not stored, so every call
     * reaches the factory again.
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

    /**
     * TripAdviceContext, ChatComponent and ChatPresenterImpl come straight from the constructor;
     * this class never creates them.
     */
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

    @Override
    public OrderInformationRepository getOrderInformationRepository() {
        return this.$orderInformationRepository;
    }
}

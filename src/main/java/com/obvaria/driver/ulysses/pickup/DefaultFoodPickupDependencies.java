package com.obvaria.driver.ulysses.pickup;

import dark.ActiveBookingProvider;
import dark.ActiveBookingSource;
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
import dark.ErrorHandler4;
import dark.FeatureToggles;
import dark.FeatureToggles2;
import dark.FoodPickupDependencies;
import dark.FoodPooledPickupComponent;
import dark.GeofenceValidator;
import dark.GopayCustomerStore;
import dark.InputTypeProvider;
import dark.LocationCache;
import dark.MultiBookingRepository;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NavigationTimerView;
import dark.OrderInformationRepository;
import dark.OrderService;
import dark.PickupScreenComponent;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.AppResourceProvider;
import dark.RouteRepository;
import dark.ServiceTypeProvider;
import dark.TelemetrySink;
import dark.TripAdviceContext;

/**
 * The food pickup screens' dependencies, as PickupScreenInjectorModule's createFoodPickupDependencies
 * hands them on: the pickup screens' set, plus the input type and the pooled bookings' store, error
 * handler and repository. The pooled food pickup screen takes the same set.
 */
public final class DefaultFoodPickupDependencies implements FoodPickupDependencies, FoodPooledPickupComponent {
    private final PickupScreenComponent pickupScreen;
    private final InputTypeProvider bookingGuard;
    private final ActiveBookingSource multiActiveBookingsStore;
    private final ErrorHandler4 bookingListSource;
    private final MultiBookingRepository multiActiveBookings;

    public DefaultFoodPickupDependencies(PickupScreenComponent pickupScreen, InputTypeProvider bookingGuard, ActiveBookingSource multiActiveBookingsStore, ErrorHandler4 bookingListSource, MultiBookingRepository multiActiveBookings) {
        this.pickupScreen = pickupScreen;
        this.bookingGuard = bookingGuard;
        this.multiActiveBookingsStore = multiActiveBookingsStore;
        this.bookingListSource = bookingListSource;
        this.multiActiveBookings = multiActiveBookings;
    }

    @Override
    public DriverAnalyticsTracker getDriverAnalyticsTracker() {
        return pickupScreen.getDriverAnalyticsTracker();
    }

    @Override
    public LocationCache getLocationCache() {
        return pickupScreen.getLocationCache();
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return pickupScreen.getErrorHandler();
    }

    @Override
    public FeatureToggles2 getFeatureToggles2() {
        return pickupScreen.getFeatureToggles2();
    }

    @Override
    public NavigationLocationListener getNavigationLocationListener() {
        return pickupScreen.getNavigationLocationListener();
    }

    @Override
    public GeofenceValidator getGeofenceValidator() {
        return pickupScreen.getGeofenceValidator();
    }

    @Override
    public NavigationController getNavigationController() {
        return pickupScreen.getNavigationController();
    }

    @Override
    public NavigationTimerView getNavigationTimerView() {
        return pickupScreen.getNavigationTimerView();
    }

    @Override
    public TelemetrySink getTelemetrySink() {
        return pickupScreen.getTelemetrySink();
    }

    @Override
    public DriverStatusStore2 getDriverStatusStore2() {
        return pickupScreen.getDriverStatusStore2();
    }

    @Override
    public DeviceInfo4 getDeviceInfo4() {
        return pickupScreen.getDeviceInfo4();
    }

    @Override
    public DriverSessionState getDriverSessionState() {
        return pickupScreen.getDriverSessionState();
    }

    @Override
    public AppResourceProvider getResourceProvider2() {
        return pickupScreen.getResourceProvider2();
    }

    @Override
    public ProfileRepository getProfileRepository() {
        return pickupScreen.getProfileRepository();
    }

    @Override
    public ActiveBookingProvider getActiveBookingProvider() {
        return pickupScreen.getActiveBookingProvider();
    }

    @Override
    public CourierCancellationApi getCourierCancellationApi() {
        return pickupScreen.getCourierCancellationApi();
    }

    @Override
    public DataSource3 getDataSource3() {
        return pickupScreen.getDataSource3();
    }

    @Override
    public ServiceTypeProvider getServiceTypeProvider() {
        return pickupScreen.getServiceTypeProvider();
    }

    @Override
    public TripAdviceContext getTripAdviceContext() {
        return pickupScreen.getTripAdviceContext();
    }

    @Override
    public OrderService getOrderService() {
        return pickupScreen.getOrderService();
    }

    @Override
    public ChatComponent getChatComponent() {
        return pickupScreen.getChatComponent();
    }

    @Override
    public PriceScreenState getPriceScreenState() {
        return pickupScreen.getPriceScreenState();
    }

    @Override
    public LocalBookingRepository getBookingRepository2() {
        return pickupScreen.getBookingRepository2();
    }

    @Override
    public ChatPresenterImpl getChatPresenterImpl() {
        return pickupScreen.getChatPresenterImpl();
    }

    @Override
    public RouteRepository getRouteRepository() {
        return pickupScreen.getRouteRepository();
    }

    @Override
    public GopayCustomerStore getGopayCustomerStore() {
        return pickupScreen.getGopayCustomerStore();
    }

    @Override
    public OrderInformationRepository getOrderInformationRepository() {
        return pickupScreen.getOrderInformationRepository();
    }

    @Override
    public ConversationViewModel getConversationViewModel() {
        return pickupScreen.getConversationViewModel();
    }

    @Override
    public BookingErrorMapper getBookingErrorMapper() {
        return pickupScreen.getBookingErrorMapper();
    }

    @Override
    public BookingService getBookingService() {
        return pickupScreen.getBookingService();
    }

    @Override
    public DriverSessionRepository getBookingRepository3() {
        return pickupScreen.getBookingRepository3();
    }

    @Override
    public DriverArrivedApi getDriverArrivedApi() {
        return pickupScreen.getDriverArrivedApi();
    }

    @Override
    public FeatureToggles getFeatureToggles() {
        return pickupScreen.getFeatureToggles();
    }

    @Override
    public BookingStateRouter getBookingStateRouter() {
        return pickupScreen.getBookingStateRouter();
    }

    @Override
    public BookingsApi getBookingsApi() {
        return pickupScreen.getBookingsApi();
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

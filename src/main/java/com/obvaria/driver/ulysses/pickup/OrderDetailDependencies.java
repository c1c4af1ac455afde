/*
 * Gathers twenty-one collaborators for OrderDetailScreenInjector and exposes them through its
 * Dependencies getters. Every field except networkFactory has a getter that returns it unchanged.
 * networkFactory is used only by getBookingsApi, which asks it for a BookingsApi on each call and
 * casts the result. The constructor is package-private, so only code in
 * com.obvaria.driver.ulysses.pickup can build an instance, and it stores its arguments without
 * checking them.
 */
package com.obvaria.driver.ulysses.pickup;

import com.obvaria.driver.ulysses.pickup.shopping.food.orderDetail.OrderDetailScreenInjector;

import dark.ActiveBookingProvider;
import dark.BookingErrorMapper;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingStateRouter;
import dark.BookingsApi;
import dark.ChatComponent;
import dark.ChatPresenterImpl;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.DataSource3;
import dark.DriverAnalyticsTracker;
import dark.ErrorHandler;
import dark.FeatureToggles;
import dark.InputTypeProvider;
import dark.LocationCache;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NetworkFactory;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.TripAdviceContext;

/**
 * A public type with a package-private constructor: code in other packages can use an instance it
 * receives but cannot create one.
 */
public final class OrderDetailDependencies implements OrderDetailScreenInjector.Dependencies {
    final LocalBookingRepository bookingRepository2;
    final CourierCancellationApi courierCancellationApi;
    final DriverSessionRepository bookingRepository3;
    final ActiveBookingProvider activeBookingProvider;
    final BookingStateRouter bookingStateRouter;
    /**
     * Kept only as the source for getBookingsApi; it is not exposed.
     */
    final NetworkFactory networkFactory;
    final BookingErrorMapper bookingErrorMapper;
    final LocationCache locationCache;
    final ProfileRepository profileRepository;
    final ErrorHandler errorHandler;
    final DriverAnalyticsTracker driverAnalyticsTracker;
    final TripAdviceContext tripAdviceContext;
    final NavigationLocationListener navigationLocationListener;
    final NavigationController navigationController;
    final ConversationViewModel conversationViewModel;
    /**
     * Of the dependency classes in this package, only this one and PickupScreenDependencies carry
     * FeatureToggles and DataSource3, so only these two hand them out.
     */
    final FeatureToggles featureToggles;
    final ChatComponent chatComponent;
    final DataSource3 dataSource3;
    final ChatPresenterImpl chatPresenterImpl;
    final InputTypeProvider inputTypeProvider;
    final PriceScreenState priceScreenState;

    /**
     * With no access modifier, construction is limited to this package. Each parameter is assigned
     * to the field of the same name, and a null argument is stored and later returned unchanged.
     */
    OrderDetailDependencies(LocalBookingRepository bookingRepository2, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ActiveBookingProvider activeBookingProvider, BookingStateRouter bookingStateRouter, NetworkFactory networkFactory, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, ProfileRepository profileRepository, ErrorHandler errorHandler, DriverAnalyticsTracker driverAnalyticsTracker, TripAdviceContext tripAdviceContext, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ConversationViewModel conversationViewModel, FeatureToggles featureToggles, ChatComponent chatComponent, DataSource3 dataSource3, ChatPresenterImpl chatPresenterImpl, InputTypeProvider inputTypeProvider, PriceScreenState priceScreenState) {
        this.bookingRepository2 = bookingRepository2;
        this.courierCancellationApi = courierCancellationApi;
        this.bookingRepository3 = bookingRepository3;
        this.activeBookingProvider = activeBookingProvider;
        this.bookingStateRouter = bookingStateRouter;
        this.networkFactory = networkFactory;
        this.bookingErrorMapper = bookingErrorMapper;
        this.locationCache = locationCache;
        this.profileRepository = profileRepository;
        this.errorHandler = errorHandler;
        this.driverAnalyticsTracker = driverAnalyticsTracker;
        this.tripAdviceContext = tripAdviceContext;
        this.navigationLocationListener = navigationLocationListener;
        this.navigationController = navigationController;
        this.conversationViewModel = conversationViewModel;
        this.featureToggles = featureToggles;
        this.chatComponent = chatComponent;
        this.dataSource3 = dataSource3;
        this.chatPresenterImpl = chatPresenterImpl;
        this.inputTypeProvider = inputTypeProvider;
        this.priceScreenState = priceScreenState;
    }

    @Override
    public LocalBookingRepository getBookingRepository2() {
        return this.bookingRepository2;
    }

    @Override
    public CourierCancellationApi getCourierCancellationApi() {
        return this.courierCancellationApi;
    }

    @Override
    public DriverSessionRepository getBookingRepository3() {
        return this.bookingRepository3;
    }

    @Override
    public ActiveBookingProvider getActiveBookingProvider() {
        return this.activeBookingProvider;
    }

    @Override
    public BookingStateRouter getBookingStateRouter() {
        return this.bookingStateRouter;
    }

    @Override
    public BookingsApi getBookingsApi() {
        // The cast to BookingsApi is checked at run time, so if the factory returned another type
        // this getter would throw ClassCastException rather than hand out the wrong object. The
        // result is not cached between calls.
        return (BookingsApi) NetworkFactory.createService$default(this.networkFactory, null, null, BookingsApi.class, 3, null);
    }

    @Override
    public BookingErrorMapper getBookingErrorMapper() {
        return this.bookingErrorMapper;
    }

    @Override
    public LocationCache getLocationCache() {
        return this.locationCache;
    }

    @Override
    public ProfileRepository getProfileRepository() {
        return this.profileRepository;
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }

    @Override
    public DriverAnalyticsTracker getDriverAnalyticsTracker() {
        return this.driverAnalyticsTracker;
    }

    @Override
    public TripAdviceContext getTripAdviceContext() {
        return this.tripAdviceContext;
    }

    @Override
    public NavigationLocationListener getNavigationLocationListener() {
        return this.navigationLocationListener;
    }

    @Override
    public NavigationController getNavigationController() {
        return this.navigationController;
    }

    @Override
    public ConversationViewModel getConversationViewModel() {
        return this.conversationViewModel;
    }

    @Override
    public FeatureToggles getFeatureToggles() {
        // This class keeps only the FeatureToggles reference and captures no toggle values, so
        // callers read whatever that object reports when they use it.
        return this.featureToggles;
    }

    @Override
    public ChatComponent getChatComponent() {
        return this.chatComponent;
    }

    @Override
    public DataSource3 getDataSource3() {
        // DataSource3 is passed through untouched; what it supplies is defined by that type alone.
        return this.dataSource3;
    }

    @Override
    public ChatPresenterImpl getChatPresenterImpl() {
        return this.chatPresenterImpl;
    }

    @Override
    public InputTypeProvider getInputTypeProvider() {
        return this.inputTypeProvider;
    }

    @Override
    public PriceScreenState getPriceScreenState() {
        // The last of the plain pass-through getters; like the others, it returns the same object
        // on every call.
        return this.priceScreenState;
    }
}

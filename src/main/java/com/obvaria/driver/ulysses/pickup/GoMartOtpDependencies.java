/*
 * Collects twenty collaborators for GoMartOtpScreenInjector, receives them once through the
 * constructor and exposes them through the getters its Dependencies interface declares. Most
 * getters return their stored field unchanged. The exceptions are getBookingsApi and
 * getPickupApi2, which each ask the stored NetworkFactory for a service of their return type on
 * every call. Construction does nothing beyond assigning fields, so a problem such as a null
 * collaborator appears only where a caller uses that getter's result. Getters hand back
 * references, so each returned object is shared with everyone else who holds it.
 */
package com.obvaria.driver.ulysses.pickup;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.otpvalidate.GoMartOtpScreenInjector;

import dark.ActiveBookingProvider;
import dark.BookingCartContract;
import dark.BookingCartStore;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingService;
import dark.BookingStateRouter;
import dark.BookingsApi;
import dark.ChatComponent;
import dark.ChatPresenterImpl;
import dark.ConversationViewModel;
import dark.CourierCancellationApi;
import dark.DriverAnalyticsTracker;
import dark.GoMartReceiptErrorHandler;
import dark.LocationCache;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NetworkFactory;
import dark.GoMartPickupApi;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.TripAdviceContext;

/**
 * The injector depends only on the Dependencies interface, so any implementation that answers the
 * same getters could stand in for this class.
 */
public final class GoMartOtpDependencies implements GoMartOtpScreenInjector.Dependencies {
    final NavigationLocationListener navigationLocationListener;
    final NavigationController navigationController;
    /**
     * The two numbered repository fields hold different types: bookingRepository2 is a
     * LocalBookingRepository and bookingRepository3 a DriverSessionRepository, and their getters
     * keep that pairing.
     */
    final LocalBookingRepository bookingRepository2;
    final CourierCancellationApi courierCancellationApi;
    final DriverSessionRepository bookingRepository3;
    final ActiveBookingProvider activeBookingProvider;
    final BookingStateRouter bookingStateRouter;
    /**
     * Not returned by any getter; it backs getBookingsApi and getPickupApi2, which pass it the
     * service class they need.
     */
    final NetworkFactory networkFactory;
    final GoMartReceiptErrorHandler goMartReceiptErrorHandler;
    final LocationCache locationCache;
    final ProfileRepository profileRepository;
    final BookingCartContract bookingCartContract;
    final DriverAnalyticsTracker driverAnalyticsTracker;
    final TripAdviceContext tripAdviceContext;
    final ConversationViewModel conversationViewModel;
    final BookingService bookingService;
    final BookingCartStore bookingCartStore;
    final ChatComponent chatComponent;
    final ChatPresenterImpl chatPresenterImpl;
    final PriceScreenState priceScreenState;

    /**
     * Assigns each of the twenty parameters to the field of the same name, without null checks. No
     * two parameters share a type, so the compiler rejects a call with arguments in the wrong
     * order.
     */
    public GoMartOtpDependencies(NavigationLocationListener navigationLocationListener, NavigationController navigationController, LocalBookingRepository bookingRepository2, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ActiveBookingProvider activeBookingProvider, BookingStateRouter bookingStateRouter, NetworkFactory networkFactory, GoMartReceiptErrorHandler goMartReceiptErrorHandler, LocationCache locationCache, ProfileRepository profileRepository, BookingCartContract bookingCartContract, DriverAnalyticsTracker driverAnalyticsTracker, TripAdviceContext tripAdviceContext, ConversationViewModel conversationViewModel, BookingService bookingService, BookingCartStore bookingCartStore, ChatComponent chatComponent, ChatPresenterImpl chatPresenterImpl, PriceScreenState priceScreenState) {
        this.navigationLocationListener = navigationLocationListener;
        this.navigationController = navigationController;
        this.bookingRepository2 = bookingRepository2;
        this.courierCancellationApi = courierCancellationApi;
        this.bookingRepository3 = bookingRepository3;
        this.activeBookingProvider = activeBookingProvider;
        this.bookingStateRouter = bookingStateRouter;
        this.networkFactory = networkFactory;
        this.goMartReceiptErrorHandler = goMartReceiptErrorHandler;
        this.locationCache = locationCache;
        this.profileRepository = profileRepository;
        this.bookingCartContract = bookingCartContract;
        this.driverAnalyticsTracker = driverAnalyticsTracker;
        this.tripAdviceContext = tripAdviceContext;
        this.conversationViewModel = conversationViewModel;
        this.bookingService = bookingService;
        this.bookingCartStore = bookingCartStore;
        this.chatComponent = chatComponent;
        this.chatPresenterImpl = chatPresenterImpl;
        this.priceScreenState = priceScreenState;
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
        // Builds the BookingsApi through the factory on every call instead of caching it;
        // NetworkFactory, not this class, decides whether repeated calls return the same object.
        return NetworkFactory.createService$default(this.networkFactory, null, null, BookingsApi.class, 3, null);
    }

    @Override
    public GoMartReceiptErrorHandler getGoMartReceiptErrorHandler() {
        return this.goMartReceiptErrorHandler;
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
    public BookingCartContract getBookingCartContract() {
        return this.bookingCartContract;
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
    public ConversationViewModel getConversationViewModel() {
        return this.conversationViewModel;
    }

    @Override
    public GoMartPickupApi getPickupApi2() {
        // Same factory call as getBookingsApi but for GoMartPickupApi. The getter name does not
        // mention that type, so trace its callers by return type.
        return NetworkFactory.createService$default(this.networkFactory, null, null, GoMartPickupApi.class, 3, null);
    }

    @Override
    public BookingCartStore getBookingCartStore() {
        return this.bookingCartStore;
    }

    @Override
    public ChatComponent getChatComponent() {
        return this.chatComponent;
    }

    @Override
    public ChatPresenterImpl getChatPresenterImpl() {
        return this.chatPresenterImpl;
    }

    @Override
    public PriceScreenState getPriceScreenState() {
        // Returns the constructor's PriceScreenState reference itself, so any state it holds is
        // shared with every other holder of that object.
        return this.priceScreenState;
    }
}

/*
 * Bundles twenty-one collaborators for GoMartPriceScreenInjector and returns them through the
 * getters of its Dependencies interface. Its getters match those of GoMartOtpDependencies plus
 * getDeliveryFeeCalculator. The constructor takes chatPresenterImpl first, though, so an argument
 * list for one class cannot be reused unchanged for the other. getBookingsApi and getPickupApi2
 * get their result from the stored NetworkFactory on each call, while every other getter returns a
 * stored field. The constructor only assigns fields, so no collaborator is checked or used until a
 * caller asks for it.
 */
package com.obvaria.driver.ulysses.pickup;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.price.GoMartPriceScreenInjector;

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
import dark.DeliveryFeeCalculator;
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
 * Final and without setters: a screen that needs a different calculator or cart store gets a new
 * instance, not a changed one.
 */
public final class GoMartPriceDependencies implements GoMartPriceScreenInjector.Dependencies {
    /**
     * Declared and passed first here, whereas GoMartOtpDependencies has it near the end. Field
     * order has no effect on behaviour; it only sets the constructor's argument order.
     */
    final ChatPresenterImpl chatPresenterImpl;
    final NavigationLocationListener navigationLocationListener;
    final NavigationController navigationController;
    final LocalBookingRepository bookingRepository2;
    final CourierCancellationApi courierCancellationApi;
    final DriverSessionRepository bookingRepository3;
    final ActiveBookingProvider activeBookingProvider;
    final BookingStateRouter bookingStateRouter;
    /**
     * Used only inside getBookingsApi and getPickupApi2; no getter returns the factory.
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
    final PriceScreenState priceScreenState;
    /**
     * The one collaborator this class adds over GoMartOtpDependencies, returned unchanged by
     * getDeliveryFeeCalculator.
     */
    final DeliveryFeeCalculator deliveryFeeCalculator;

    /**
     * Plain field assignment with no validation or copying. Each parameter type is distinct, so
     * passing arguments in the wrong order fails to compile.
     */
    public GoMartPriceDependencies(ChatPresenterImpl chatPresenterImpl, NavigationLocationListener navigationLocationListener, NavigationController navigationController, LocalBookingRepository bookingRepository2, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ActiveBookingProvider activeBookingProvider, BookingStateRouter bookingStateRouter, NetworkFactory networkFactory, GoMartReceiptErrorHandler goMartReceiptErrorHandler, LocationCache locationCache, ProfileRepository profileRepository, BookingCartContract bookingCartContract, DriverAnalyticsTracker driverAnalyticsTracker, TripAdviceContext tripAdviceContext, ConversationViewModel conversationViewModel, BookingService bookingService, BookingCartStore bookingCartStore, ChatComponent chatComponent, PriceScreenState priceScreenState, DeliveryFeeCalculator deliveryFeeCalculator) {
        this.chatPresenterImpl = chatPresenterImpl;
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
        this.priceScreenState = priceScreenState;
        this.deliveryFeeCalculator = deliveryFeeCalculator;
    }

    @Override
    public ChatPresenterImpl getChatPresenterImpl() {
        return this.chatPresenterImpl;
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
        // Not cached: each call goes through createService$default, so the factory alone decides
        // whether callers share one BookingsApi.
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
        // Same factory path as getBookingsApi, here with GoMartPickupApi as the requested service
        // type.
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
    public PriceScreenState getPriceScreenState() {
        return this.priceScreenState;
    }

    @Override
    public DeliveryFeeCalculator getDeliveryFeeCalculator() {
        // Returns the injected DeliveryFeeCalculator reference as is; whatever that object
        // computes is done there, not in this class.
        return this.deliveryFeeCalculator;
    }
}

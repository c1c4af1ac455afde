/*
 * Packages the eighteen objects the shopping price screen needs.
 * PriceScreenInjectorModule.createShoppingPriceScreenInjector makes one holder per call and hands
 * it to a new ShoppingPriceScreenInjector. The set matches the food holder without the
 * ConversationViewModel, so this class has neither getErrorReporter nor getChatInitManager. All
 * fields are set once; seventeen getters return a field unchanged, while getPriceRepository turns
 * the stored NetworkFactory into a BookingsApi on each call.
 */
package com.obvaria.driver.ulysses.price;

import com.obvaria.driver.ulysses.price.shopping.ShoppingPriceScreenInjector;

import dark.ActiveBookingProvider;
import dark.LocalBookingRepository;
import dark.PriceScreenState;
import dark.ChatPresenterImpl;
import dark.ChatComponent;
import dark.BookingErrorMapper;
import dark.ErrorHandler;
import dark.NavigationLocationListener;
import dark.NavigationController;
import dark.BookingStateRouter;
import dark.CourierCancellationApi;
import dark.ProfileRepository;
import dark.DriverSessionRepository;
import dark.TripAdviceContext;
import dark.DriverAnalyticsTracker;
import dark.LocationCache;
import dark.BookingsApi;
import dark.DeliveryFeeCalculator;
import dark.NetworkFactory;

/**
 * Holds the shopping price screen's inputs exactly as passed, with no null checks. A null only
 * shows up when the screen reads that getter. Field and getter names come from the Dependencies
 * interface, not from the stored types. For example, rideRepository holds the ChatPresenterImpl
 * and apiService the LocalBookingRepository.
 */
public final class PriceScreenInjectorModule$createShoppingPriceScreenInjector$1 implements ShoppingPriceScreenInjector.Dependencies {
    /**
     * Declared first here, and the constructor also takes the ChatPresenterImpl first; the food
     * and confirmation holders take it near the end, after the ChatComponent.
     */
    final ChatPresenterImpl rideRepository;
    final LocalBookingRepository apiService;
    final CourierCancellationApi resourceProvider;
    final DriverSessionRepository userSession;
    final ActiveBookingProvider schedulers;
    final BookingStateRouter locationTracker;
    /**
     * serviceFactory has no getter of its own; getPriceRepository is its only reader.
     */
    final NetworkFactory serviceFactory;
    final BookingErrorMapper tokenStore;
    final LocationCache timeProvider;
    final ProfileRepository driverProfileRepo;
    final ErrorHandler localCache;
    final NavigationLocationListener orderRepository;
    final NavigationController eventTracker;
    final DriverAnalyticsTracker analyticsHelper;
    final TripAdviceContext appConfig;
    final ChatComponent remoteConfig;
    final PriceScreenState logger;
    /**
     * networkClient holds the DeliveryFeeCalculator that getNetworkClient returns. The
     * confirmation holder has no such field.
     */
    final DeliveryFeeCalculator networkClient;

    /**
     * The order starts with ChatPresenterImpl and then the two booking repositories, while
     * createShoppingPriceScreenInjector takes DriverSessionRepository first and rearranges its
     * arguments for this call. A new or moved dependency must therefore be changed in the field
     * list, this constructor, its getter and that call together.
     */
    PriceScreenInjectorModule$createShoppingPriceScreenInjector$1(ChatPresenterImpl chatPresenterImpl, LocalBookingRepository bookingRepository2, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ActiveBookingProvider activeBookingProvider, BookingStateRouter bookingStateRouter, NetworkFactory networkFactory, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, ProfileRepository profileRepository, ErrorHandler errorHandler, NavigationLocationListener navigationLocationListener, NavigationController navigationController, DriverAnalyticsTracker driverAnalyticsTracker, TripAdviceContext tripAdviceContext, ChatComponent chatComponent, PriceScreenState priceScreenState, DeliveryFeeCalculator deliveryFeeCalculator) {
        this.rideRepository = chatPresenterImpl;
        this.apiService = bookingRepository2;
        this.resourceProvider = courierCancellationApi;
        this.userSession = bookingRepository3;
        this.schedulers = activeBookingProvider;
        this.locationTracker = bookingStateRouter;
        this.serviceFactory = networkFactory;
        this.tokenStore = bookingErrorMapper;
        this.timeProvider = locationCache;
        this.driverProfileRepo = profileRepository;
        this.localCache = errorHandler;
        this.orderRepository = navigationLocationListener;
        this.eventTracker = navigationController;
        this.analyticsHelper = driverAnalyticsTracker;
        this.appConfig = tripAdviceContext;
        this.remoteConfig = chatComponent;
        this.logger = priceScreenState;
        this.networkClient = deliveryFeeCalculator;
    }

    @Override
    public ChatPresenterImpl getRideRepository() {
        return this.rideRepository;
    }

    @Override
    public LocalBookingRepository getApiService() {
        return this.apiService;
    }

    @Override
    public CourierCancellationApi getResourceProvider() {
        return this.resourceProvider;
    }

    @Override
    public DriverSessionRepository getUserSession() {
        return this.userSession;
    }

    @Override
    public ActiveBookingProvider getSchedulers() {
        return this.schedulers;
    }

    @Override
    public BookingStateRouter getLocationTracker() {
        return this.locationTracker;
    }

    // A new service instance is created through the factory on each call
    @Override
    public BookingsApi getPriceRepository() {
        // Returns whatever serviceFactory builds for BookingsApi.class at the time of the call,
        // and no field keeps it. The food and confirmation holders make the identical call.
        return NetworkFactory.createService$default(this.serviceFactory, null, null, BookingsApi.class, 3, null);
    }

    @Override
    public BookingErrorMapper getTokenStore() {
        return this.tokenStore;
    }

    @Override
    public LocationCache getTimeProvider() {
        return this.timeProvider;
    }

    @Override
    public ProfileRepository getDriverProfileRepo() {
        return this.driverProfileRepo;
    }

    @Override
    public ErrorHandler getLocalCache() {
        return this.localCache;
    }

    @Override
    public NavigationLocationListener getOrderRepository() {
        return this.orderRepository;
    }

    @Override
    public NavigationController getEventTracker() {
        return this.eventTracker;
    }

    @Override
    public DriverAnalyticsTracker getAnalyticsHelper() {
        return this.analyticsHelper;
    }

    @Override
    public TripAdviceContext getAppConfig() {
        return this.appConfig;
    }

    @Override
    public ChatComponent getRemoteConfig() {
        return this.remoteConfig;
    }

    @Override
    public PriceScreenState getLogger() {
        return this.logger;
    }

    @Override
    public DeliveryFeeCalculator getNetworkClient() {
        return this.networkClient;
    }
}

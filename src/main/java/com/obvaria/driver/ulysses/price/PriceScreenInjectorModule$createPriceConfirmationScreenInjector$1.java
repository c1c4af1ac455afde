/*
 * Carries the eighteen objects the price confirmation screen reads through
 * PriceConfirmationScreenInjector.Dependencies. It matches the food holder except that it stores
 * no DeliveryFeeCalculator, so it has no getNetworkClient, and it returns the
 * ConversationViewModel from getChatInitManager.
 * PriceScreenInjectorModule.createPriceConfirmationScreenInjector constructs one holder per call
 * and wraps it in a new injector. All values are fixed at construction. Seventeen getters return a
 * stored field, and getPriceRepository builds a BookingsApi from the stored NetworkFactory on each
 * call.
 */
package com.obvaria.driver.ulysses.price;

import com.obvaria.driver.ulysses.pickup.shopping.food.priceconfirm.PriceConfirmationScreenInjector;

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
import dark.NetworkFactory;
import dark.ConversationViewModel;

public final class PriceScreenInjectorModule$createPriceConfirmationScreenInjector$1 implements PriceConfirmationScreenInjector.Dependencies {
    /**
     * Names follow the interface, not the held types: apiService is a LocalBookingRepository,
     * schedulers is an ActiveBookingProvider and locationTracker is a BookingStateRouter.
     */
    final LocalBookingRepository apiService;
    final CourierCancellationApi resourceProvider;
    final DriverSessionRepository userSession;
    final ActiveBookingProvider schedulers;
    final BookingStateRouter locationTracker;
    /**
     * Kept only so that getPriceRepository can build a service; no getter returns it.
     */
    final NetworkFactory serviceFactory;
    final BookingErrorMapper tokenStore;
    final LocationCache timeProvider;
    final ProfileRepository driverProfileRepo;
    final ErrorHandler localCache;
    final DriverAnalyticsTracker analyticsHelper;
    final TripAdviceContext appConfig;
    final NavigationLocationListener orderRepository;
    final NavigationController eventTracker;
    final ConversationViewModel chatInitManager;
    final ChatComponent remoteConfig;
    final ChatPresenterImpl rideRepository;
    final PriceScreenState logger;

    /**
     * Arguments arrive in this order from createPriceConfirmationScreenInjector, which reorders
     * its own parameters to fit, so both sides must change together when a dependency is added or
     * moved. Nothing is checked for null, and each value is stored as passed.
     */
    PriceScreenInjectorModule$createPriceConfirmationScreenInjector$1(LocalBookingRepository bookingRepository2, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ActiveBookingProvider activeBookingProvider, BookingStateRouter bookingStateRouter, NetworkFactory networkFactory, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, ProfileRepository profileRepository, ErrorHandler errorHandler, DriverAnalyticsTracker driverAnalyticsTracker, TripAdviceContext tripAdviceContext, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ConversationViewModel conversationViewModel, ChatComponent chatComponent, ChatPresenterImpl chatPresenterImpl, PriceScreenState priceScreenState) {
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
        this.analyticsHelper = driverAnalyticsTracker;
        this.appConfig = tripAdviceContext;
        this.orderRepository = navigationLocationListener;
        this.eventTracker = navigationController;
        this.chatInitManager = conversationViewModel;
        this.remoteConfig = chatComponent;
        this.rideRepository = chatPresenterImpl;
        this.logger = priceScreenState;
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
        // Nothing is cached here. Each call returns whatever serviceFactory produces for
        // BookingsApi.class at that moment, so repeated calls rely on the factory for any sharing
        // of instances.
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
    public DriverAnalyticsTracker getAnalyticsHelper() {
        return this.analyticsHelper;
    }

    @Override
    public TripAdviceContext getAppConfig() {
        return this.appConfig;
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
    public ConversationViewModel getChatInitManager() {
        // Here the getter name matches the chatInitManager field, whereas the food holder reads
        // the same kind of field through getErrorReporter.
        return this.chatInitManager;
    }

    @Override
    public ChatComponent getRemoteConfig() {
        return this.remoteConfig;
    }

    @Override
    public ChatPresenterImpl getRideRepository() {
        return this.rideRepository;
    }

    @Override
    public PriceScreenState getLogger() {
        return this.logger;
    }
}

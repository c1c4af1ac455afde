/*
 * Bundles the nineteen objects the food price screen needs so that a FoodPriceScreenInjector can
 * read them through its Dependencies getters.
 * PriceScreenInjectorModule.createFoodPriceScreenInjector builds one holder per call and passes
 * every value in once through the constructor; since every field is final, the holder never
 * changes after that. Eighteen getters hand back a stored field as is, while getPriceRepository
 * asks the stored NetworkFactory for a BookingsApi each time it is called. Field and getter names
 * follow the interface rather than the stored types, so rideRepository holds a ChatPresenterImpl
 * and logger holds a PriceScreenState.
 */
package com.obvaria.driver.ulysses.price;

import com.obvaria.driver.ulysses.price.food.FoodPriceScreenInjector;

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
import dark.ConversationViewModel;

public final class FoodPriceScreenDeps implements FoodPriceScreenInjector.Dependencies {
    /**
     * The fields are package-private and final, so classes in this package can read them directly
     * but nothing can reassign them once the constructor has run.
     */
    final LocalBookingRepository apiService;
    final CourierCancellationApi resourceProvider;
    final DeliveryFeeCalculator networkClient;
    final BookingErrorMapper tokenStore;
    final DriverSessionRepository userSession;
    final PriceScreenState logger;
    final LocationCache timeProvider;
    final NavigationController eventTracker;
    final TripAdviceContext appConfig;
    final DriverAnalyticsTracker analyticsHelper;
    final ChatComponent remoteConfig;
    final ProfileRepository driverProfileRepo;
    final BookingStateRouter locationTracker;
    final ConversationViewModel chatInitManager;
    /**
     * No getter returns serviceFactory itself; getPriceRepository is its only reader.
     */
    final NetworkFactory serviceFactory;
    final ChatPresenterImpl rideRepository;
    final ErrorHandler localCache;
    final NavigationLocationListener orderRepository;
    final ActiveBookingProvider schedulers;

    /**
     * This parameter order differs from the field order and from the parameter order of
     * createFoodPriceScreenInjector, so the module must rearrange its arguments to match. Adding
     * or moving a dependency means changing the field, this constructor, the getter and that call
     * together. No argument is checked here, so a null is simply stored.
     */
    FoodPriceScreenDeps(LocalBookingRepository bookingRepository2, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, ActiveBookingProvider activeBookingProvider, BookingStateRouter bookingStateRouter, NetworkFactory networkFactory, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, ProfileRepository profileRepository, ErrorHandler errorHandler, DriverAnalyticsTracker driverAnalyticsTracker, TripAdviceContext tripAdviceContext, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ConversationViewModel conversationViewModel, ChatComponent chatComponent, ChatPresenterImpl chatPresenterImpl, PriceScreenState priceScreenState, DeliveryFeeCalculator deliveryFeeCalculator) {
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
        // The result is not kept in any field, so each call goes back to serviceFactory. A caller
        // that needs one shared BookingsApi must hold on to the value it gets. The service is
        // requested by its class object, which leaves it to the factory to decide how the service
        // is built.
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
    public ErrorHandler getLocalCache() {
        return this.localCache;
    }

    @Override
    public ProfileRepository getDriverProfileRepo() {
        return this.driverProfileRepo;
    }

    @Override
    public DeliveryFeeCalculator getNetworkClient() {
        return this.networkClient;
    }

    @Override
    public DriverAnalyticsTracker getAnalyticsHelper() {
        return this.analyticsHelper;
    }

    @Override
    public PriceScreenState getLogger() {
        return this.logger;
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
    public NavigationLocationListener getOrderRepository() {
        return this.orderRepository;
    }

    @Override
    public NavigationController getEventTracker() {
        return this.eventTracker;
    }

    /**
     * getErrorReporter returns chatInitManager, which holds the ConversationViewModel. The price
     * confirmation holder exposes its ConversationViewModel through getChatInitManager instead,
     * and the shopping holder stores none.
     */
    @Override
    public ConversationViewModel getErrorReporter() {
        return this.chatInitManager;
    }
}

/*
 * Answers the resto PIN screen's dependency interface by returning constructor arguments unchanged
 * from final fields. The exception is getContext, which asks the stored NetworkFactory for a
 * BookingsApi on each call. The interface's method names and returned types differ: getSchedulers
 * gives the ActiveBookingProvider, getClock the ErrorHandler and getLogger the ProfileRepository.
 * So the return type, not the name, says which dependency a call yields. Nothing changes after
 * construction, so getters can run in any order.
 */
package com.obvaria.driver.ulysses.pickup;

import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.GoRestoPinScreenInjector;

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
import dark.DriverAnalyticsTracker;
import dark.ErrorHandler;
import dark.LocationCache;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NetworkFactory;
import dark.PriceScreenState;
import dark.ProfileRepository;
import dark.TripAdviceContext;

public final class PickupScreenInjectorModule$7 implements GoRestoPinScreenInjector.GoRestoPinDependencies {
    final /* synthetic */ ActiveBookingProvider $activeBookingProvider;
    final /* synthetic */ BookingErrorMapper $bookingErrorMapper;
    final /* synthetic */ LocalBookingRepository $bookingRepository;
    final /* synthetic */ DriverSessionRepository $bookingRepository2;
    final /* synthetic */ BookingStateRouter $bookingStateRouter;
    final /* synthetic */ ChatComponent $chatComponent;
    final /* synthetic */ ChatPresenterImpl $chatPresenter;
    final /* synthetic */ ConversationViewModel $conversationViewModel;
    final /* synthetic */ CourierCancellationApi $courierCancellationApi;
    final /* synthetic */ DriverAnalyticsTracker $driverAnalytics;
    final /* synthetic */ ErrorHandler $errorHandler;
    /**
     * Has no getter; getContext is its only reader.
     */
    final /* synthetic */ NetworkFactory $networkFactoryProvider;
    final /* synthetic */ NavigationController $navigationController;
    final /* synthetic */ NavigationLocationListener $navigationLocationListener;
    final /* synthetic */ PriceScreenState $priceScreenState;
    final /* synthetic */ ProfileRepository $profileRepository;
    /**
     * Holds the LocationCache argument, which getSession returns.
     */
    final /* synthetic */ LocationCache $sessionProvider;
    final /* synthetic */ TripAdviceContext $tripAdviceContext;

    /**
     * Public and without null checks. Each argument is assigned in parameter order, which differs
     * from the field declaration order above, so match by type when adding a dependency.
     */
    public PickupScreenInjectorModule$7(ActiveBookingProvider activeBookingProvider, LocalBookingRepository bookingRepository2, CourierCancellationApi courierCancellationApi, DriverSessionRepository bookingRepository3, BookingStateRouter bookingStateRouter, NetworkFactory networkFactory, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, ProfileRepository profileRepository, ErrorHandler errorHandler, DriverAnalyticsTracker driverAnalyticsTracker, TripAdviceContext tripAdviceContext, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ConversationViewModel conversationViewModel, ChatComponent chatComponent, ChatPresenterImpl chatPresenterImpl, PriceScreenState priceScreenState) {
        this.$activeBookingProvider = activeBookingProvider;
        this.$bookingRepository = bookingRepository2;
        this.$courierCancellationApi = courierCancellationApi;
        this.$bookingRepository2 = bookingRepository3;
        this.$bookingStateRouter = bookingStateRouter;
        this.$networkFactoryProvider = networkFactory;
        this.$bookingErrorMapper = bookingErrorMapper;
        this.$sessionProvider = locationCache;
        this.$profileRepository = profileRepository;
        this.$errorHandler = errorHandler;
        this.$driverAnalytics = driverAnalyticsTracker;
        this.$tripAdviceContext = tripAdviceContext;
        this.$navigationLocationListener = navigationLocationListener;
        this.$navigationController = navigationController;
        this.$conversationViewModel = conversationViewModel;
        this.$chatComponent = chatComponent;
        this.$chatPresenter = chatPresenterImpl;
        this.$priceScreenState = priceScreenState;
    }

    /**
     * Yields the ActiveBookingProvider passed as the first constructor argument.
     */
    @Override
    public ActiveBookingProvider getSchedulers() {
        return this.$activeBookingProvider;
    }

    @Override
    public LocalBookingRepository getEventBus() {
        return this.$bookingRepository;
    }

    @Override
    public CourierCancellationApi getApiClient() {
        return this.$courierCancellationApi;
    }

    /**
     * Yields the DriverSessionRepository held in $bookingRepository2, which is filled from the
     * constructor's bookingRepository3.
     */
    @Override
    public DriverSessionRepository getStateStore() {
        return this.$bookingRepository2;
    }

    @Override
    public BookingStateRouter getRouter() {
        return this.$bookingStateRouter;
    }

    /**
     * Not a field read. The BookingsApi comes from the factory each time this runs, and nothing
     * here keeps or reuses it.
     */
    @Override
    public BookingsApi getContext() {
        // Mask 3: the first two arguments take their default values.
        return NetworkFactory.createService$default(this.$networkFactoryProvider, null, null, BookingsApi.class, 3, null);
    }

    /**
     * Returns the BookingErrorMapper given to the constructor. In this class it is its own
     * argument, not a cast of another dependency.
     */
    @Override
    public BookingErrorMapper getRetryPolicy() {
        return this.$bookingErrorMapper;
    }

    @Override
    public LocationCache getSession() {
        return this.$sessionProvider;
    }

    @Override
    public ProfileRepository getLogger() {
        return this.$profileRepository;
    }

    /**
     * Returns the ErrorHandler, which is stored apart from the BookingErrorMapper.
     */
    @Override
    public ErrorHandler getClock() {
        return this.$errorHandler;
    }

    @Override
    public DriverAnalyticsTracker getRepository() {
        return this.$driverAnalytics;
    }

    @Override
    public TripAdviceContext getResourceProvider() {
        return this.$tripAdviceContext;
    }

    @Override
    public NavigationLocationListener getAnalytics() {
        return this.$navigationLocationListener;
    }

    @Override
    public NavigationController getPreferences() {
        return this.$navigationController;
    }

    @Override
    public ConversationViewModel getConfig() {
        return this.$conversationViewModel;
    }

    /**
     * getNavigator returns the ChatComponent and getErrorMapper below returns the
     * ChatPresenterImpl, both exactly as passed in.
     */
    @Override
    public ChatComponent getNavigator() {
        return this.$chatComponent;
    }

    @Override
    public ChatPresenterImpl getErrorMapper() {
        return this.$chatPresenter;
    }

    /**
     * getStore ends the list with the PriceScreenState, again unchanged and null if null was
     * passed.
     */
    @Override
    public PriceScreenState getStore() {
        return this.$priceScreenState;
    }
}

/*
 * Holds the thirteen collaborators passed to its constructor and hands them to
 * FoodPooledGoRestoPinScreenInjector through the getters of that injector's Dependencies
 * interface. Twelve getters return a stored field as is. getBookingsApi instead builds its result
 * from the stored NetworkFactory on each call, and the factory has no getter of its own.
 * Construction only assigns fields, so nothing is validated or derived up front, and a null
 * argument shows up only when the caller of the matching getter uses it. All fields are final, so
 * the set of collaborators is fixed for the life of the instance.
 */
package com.obvaria.driver.ulysses.pickup;

import com.obvaria.driver.ulysses.pickup.food.restoPinValidation.pooling.FoodPooledGoRestoPinScreenInjector;

import dark.ActiveBookingProvider;
import dark.ActiveBookingSource;
import dark.BookingErrorMapper;
import dark.DriverSessionRepository;
import dark.BookingStateRouter;
import dark.BookingsApi;
import dark.ConversationViewModel;
import dark.ErrorHandler;
import dark.InputTypeProvider;
import dark.LocationCache;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.NetworkFactory;
import dark.ProfileRepository;

/**
 * Final with no setters: using a different collaborator means building a new instance, and the
 * injector sees only what the interface getters expose.
 */
public final class FoodRestoPinDependencies implements FoodPooledGoRestoPinScreenInjector.Dependencies {
    /**
     * Fields are package-private, so other classes in this package can read them directly; code
     * outside the package goes through the getters.
     */
    final InputTypeProvider inputTypeProvider;
    final ActiveBookingSource activeBookingSource;
    final ActiveBookingProvider activeBookingProvider;
    final BookingStateRouter bookingStateRouter;
    /**
     * Kept only as the source for getBookingsApi; no getter returns the factory itself.
     */
    final NetworkFactory networkFactory;
    final BookingErrorMapper bookingErrorMapper;
    final LocationCache locationCache;
    final ProfileRepository profileRepository;
    final ErrorHandler errorHandler;
    final NavigationLocationListener navigationLocationListener;
    final NavigationController navigationController;
    final ConversationViewModel conversationViewModel;
    /**
     * Named bookingRepository3 but typed DriverSessionRepository; getBookingRepository3 returns it
     * under the same name, so search by type when tracing its uses.
     */
    final DriverSessionRepository bookingRepository3;

    /**
     * Each parameter is stored in the field of the same name with no null check. Every parameter
     * type is distinct, so a swapped argument fails to compile rather than landing in the wrong
     * field.
     */
    public FoodRestoPinDependencies(InputTypeProvider inputTypeProvider, ActiveBookingSource activeBookingSource, ActiveBookingProvider activeBookingProvider, BookingStateRouter bookingStateRouter, NetworkFactory networkFactory, BookingErrorMapper bookingErrorMapper, LocationCache locationCache, ProfileRepository profileRepository, ErrorHandler errorHandler, NavigationLocationListener navigationLocationListener, NavigationController navigationController, ConversationViewModel conversationViewModel, DriverSessionRepository bookingRepository3) {
        this.inputTypeProvider = inputTypeProvider;
        this.activeBookingSource = activeBookingSource;
        this.activeBookingProvider = activeBookingProvider;
        this.bookingStateRouter = bookingStateRouter;
        this.networkFactory = networkFactory;
        this.bookingErrorMapper = bookingErrorMapper;
        this.locationCache = locationCache;
        this.profileRepository = profileRepository;
        this.errorHandler = errorHandler;
        this.navigationLocationListener = navigationLocationListener;
        this.navigationController = navigationController;
        this.conversationViewModel = conversationViewModel;
        this.bookingRepository3 = bookingRepository3;
    }

    @Override
    public InputTypeProvider getInputTypeProvider() {
        return this.inputTypeProvider;
    }

    @Override
    public ActiveBookingSource getActiveBookingSource() {
        return this.activeBookingSource;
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
        // Nothing stores the result, so each call goes back to
        // NetworkFactory.createService$default. Whether callers get one shared BookingsApi or a
        // new one per call depends on that factory.
        return NetworkFactory.createService$default(this.networkFactory, null, null, BookingsApi.class, 3, null);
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
    public DriverSessionRepository getBookingRepository3() {
        return this.bookingRepository3;
    }
}

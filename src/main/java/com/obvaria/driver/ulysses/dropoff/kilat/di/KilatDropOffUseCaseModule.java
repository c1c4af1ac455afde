/*
 * Creates the DropOffUseCase for the Kilat drop-off flow as a DropOffUseCaseImpl. It passes on the
 * route endpoint, error handler, active booking, caches, chat view model, driver status controller
 * and store, break preferences, crash reporter, and navigation listener and controller in the
 * order they are received.
 */
package com.obvaria.driver.ulysses.dropoff.kilat.di;

import dark.ActiveBookingProvider;
import dark.CacheStore;
import dark.ConversationViewModel;
import dark.CrashReporter;
import dark.DriverStatusController;
import dark.DriverStatusStore2;
import dark.DropOffUseCase;
import dark.DropOffUseCaseImpl;
import dark.ErrorHandler;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.ObjectCache;
import dark.RouteEndpoint;
import dark.TakeABreakPreferences;

public final class KilatDropOffUseCaseModule {
    /**
     * A new instance is built on every call, and none is kept here, so sharing depends only on how
     * the component scopes it.
     */
    public final DropOffUseCase provideUseCase(RouteEndpoint repository, ErrorHandler errorHandler, ActiveBookingProvider activeBooking, ObjectCache objectCache, ConversationViewModel kChatViewModel, CacheStore cacheStore, DriverStatusController driverStatusController, DriverStatusStore2 driverStatusStore, TakeABreakPreferences takeABreakPreferences, CrashReporter crashReporter, NavigationLocationListener navigationLocationListener, NavigationController navigationController) {
        return new DropOffUseCaseImpl(repository, errorHandler, activeBooking, objectCache, kChatViewModel, cacheStore, driverStatusController, driverStatusStore, takeABreakPreferences, crashReporter, navigationLocationListener, navigationController);
    }
}

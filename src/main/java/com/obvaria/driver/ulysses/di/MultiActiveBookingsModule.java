/*
 * Provides two singletons. The multi-booking repository uses a BookingApi from NetworkFactory
 * together with the ErrorHandler4, the MultiBookingStore and the InputTypeProvider.
 * MultiActiveBookingManager drives that repository with two retry objects, the booking service, a
 * new BookingStateUsecase and the feature toggles.
 */
package com.obvaria.driver.ulysses.di;

import dark.ActiveBookingSource;
import dark.BookingApi;
import dark.ErrorHandler4;
import dark.BookingService;
import dark.BookingStateUsecase;
import dark.ActiveBookingRetryPolicy;
import dark.FeatureToggles;
import dark.InputTypeProvider;
import dark.MultiActiveBookingManager;
import dark.MultiActiveBookingRetryStrategy;
import dark.MultiBookingRepository;
import dark.MultiBookingRepositoryImpl;
import dark.MultiBookingStore;
import dark.NetworkFactory;
import javax.inject.Singleton;

public final class MultiActiveBookingsModule {
    @Singleton
    public final MultiBookingRepository createMultiActiveBookingsStore(ErrorHandler4 bookingStore, NetworkFactory networkFactory, InputTypeProvider timeProvider, MultiBookingStore bookingStorage) {
        // The service comes back as an Object and is cast to BookingApi for the repository.
        Object service = NetworkFactory.createService$default(networkFactory, null, null, BookingApi.class, 3, null);
        return new MultiBookingRepositoryImpl((BookingApi) service, bookingStore, bookingStorage, timeProvider);
    }

    @Singleton
    public final ActiveBookingSource createMultiActiveBookingsManager(MultiBookingRepository multiBookingStore, BookingService bookingService, FeatureToggles analyticsWatcher) {
        // Both retry objects are created here for the manager rather than injected, so other code
        // cannot share or replace them.
        MultiActiveBookingRetryStrategy retryStrategy = new MultiActiveBookingRetryStrategy(null, 1, null);
        ActiveBookingRetryPolicy backoffRetry = new ActiveBookingRetryPolicy(null, 1, null);
        return new MultiActiveBookingManager(retryStrategy, backoffRetry, multiBookingStore, bookingService, new BookingStateUsecase(), analyticsWatcher);
    }
}

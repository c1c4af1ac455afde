/*
 * Wires customer rating. CustomerRatingRepository talks to a RatingApi service created through
 * NetworkFactory, paired with a retry policy built on the conversations repository.
 * RatingRepository then combines that rating source with the multi-booking data to serve as a
 * DataSource3.
 */
package com.obvaria.driver.deps;

import dagger.Lazy;

import dark.CompositeAnalyticsTracker;
import dark.LocalBookingRepository;
import dark.ConversationViewModel;
import dark.CustomerRatingRepository;
import dark.CustomerRatingRetryPolicy;
import dark.CustomerRatingSource;
import dark.DataSource3;
import dark.InputTypeProvider;
import dark.MultiBookingRepository;
import dark.NetworkFactory;
import dark.RatingApi;
import dark.RatingRepository;
import dark.TripAdviceSnapshot;

public final class CustomerRatingModule {

    public final DataSource3 provideCustomerRatingPresenter(
            CustomerRatingSource dataSource,
            MultiBookingRepository currentBookingInfoDataSource) {
        return new RatingRepository(dataSource, currentBookingInfoDataSource);
    }

    public final CustomerRatingSource provideCustomerRatingService(
            NetworkFactory client,
            ConversationViewModel conversationsRepository,
            Lazy<CompositeAnalyticsTracker> analyticsManagerLazy,
            Lazy<TripAdviceSnapshot> tripAdviceStoreLazy,
            LocalBookingRepository currentBookingInfoRepository,
            InputTypeProvider inputTypeProvider) {
        return new CustomerRatingRepository(
                NetworkFactory.createService$default(client, null, null, RatingApi.class, 3, null),
                new CustomerRatingRetryPolicy(conversationsRepository),
                conversationsRepository, analyticsManagerLazy, tripAdviceStoreLazy,
                currentBookingInfoRepository, inputTypeProvider
        );
    }
}

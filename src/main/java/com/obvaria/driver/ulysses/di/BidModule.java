/*
 * Provides the singleton BidAnalytics and BidStateMachine, plus an OrderNumberStore backed by a
 * ClientBuilder made from the context alone. The state machine receives an error callback and
 * BidAnalytics, so under singleton scope it shares the single analytics instance.
 */
package com.obvaria.driver.ulysses.di;

import android.content.Context;

import dark.AnalyticsTracker;
import dark.BidAnalytics;
import dark.BidStateMachine;
import dark.DriverProfileRepository;
import dark.ErrorReporter2;
import dark.LocationCache;
import dark.OrderNumberStore;
import dark.ClientBuilder;
import dark.Timestamped;
import javax.inject.Singleton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BidModule {
    @Singleton
    public final BidStateMachine createBidProcessor(BidAnalytics BidAnalyticsDataSource) {
        // Errors raised while processing bids are only logged.
        return new BidStateMachine(new Function1() {
            @Override
            public Object invoke(Object error) {
                // The callback casts the error to Throwable and hands it to ErrorReporter2.e. It
                // returns Unit.INSTANCE, the value a Kotlin Function1 with no meaningful result
                // must give back.
                ErrorReporter2.e((Throwable) error);
                return Unit.INSTANCE;
            }
        }, BidAnalyticsDataSource);
    }


    @Singleton
    public final BidAnalytics createBidRepository(AnalyticsTracker analyticsHelper, DriverProfileRepository store, LocationCache locationTracker, Timestamped timestampProvider) {
        return new BidAnalytics(analyticsHelper, store, locationTracker, timestampProvider);
    }


    public final OrderNumberStore createOrderNumberStore(Context context) {
        ClientBuilder storage = new ClientBuilder(context);
        return new OrderNumberStore(storage);
    }
}

package com.obvaria.driver.ulysses.di;

import android.content.Context;

import dagger.Lazy;

import dark.AppGlobalPreferences;
import dark.BlockingRunner;
import dark.BookingSource;
import dark.ConversationViewModel;
import dark.DriverAnalyticsTracker;
import dark.SemaphoreReadWriteLock;
import dark.ClientBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the parts that an ActiveBookingStore is built from. These are preferences in the
 * "pref_active_booking_store" file, the ConversationViewModel, the analytics tracker and a
 * SemaphoreReadWriteLock. Preferences and lock are created anew on every call, while the tracker
 * is resolved through the Dagger Lazy.
 */
public final class ActiveBookingStoreProvider implements BookingSource {
    private final Context context;
    private final ConversationViewModel timeProvider;
    private final Lazy analyticsHelper;

    @Override
    public AppGlobalPreferences getConfig() {
        AppGlobalPreferences prefs = new ClientBuilder(context, "pref_active_booking_store");
        return prefs;
    }

    @Override
    public ConversationViewModel getRequest() {
        return timeProvider;
    }

    @Override
    public DriverAnalyticsTracker getSession() {
        // The Lazy delays building the tracker until the first call. The null check throws if the
        // Lazy yields null, and the raw result is then cast to DriverAnalyticsTracker.
        Object tracker = analyticsHelper.get();
        Intrinsics.checkNotNullExpressionValue(tracker, "analyticsHelper.get()");
        return (DriverAnalyticsTracker) tracker;
    }

    @Override
    public BlockingRunner getLocation() {
        SemaphoreReadWriteLock lock = new SemaphoreReadWriteLock();
        return lock;
    }

    ActiveBookingStoreProvider(Context context, ConversationViewModel timeProvider, Lazy analyticsHelper) {
        this.context = context;
        this.timeProvider = timeProvider;
        this.analyticsHelper = analyticsHelper;
    }


}

/*
 * Provides the booking stores and combines three of them into the LocalBookingRepository. The
 * active store comes from a provider over Context, the time source and a lazily resolved analytics
 * tracker. The chained, pending and multi-booking stores are each created from a new preference
 * store with a distinct name.
 */
package com.obvaria.driver.ulysses.di;

import android.content.Context;

import dagger.Lazy;

import dark.ActiveBookingStore;
import dark.AppGlobalPreferences;
import dark.BookingEvents;
import dark.LocalBookingRepository;
import dark.BookingRepositoryImpl;
import dark.BookingSource;
import dark.BookingStorage;
import dark.ConversationViewModel;
import dark.DriverAnalyticsTracker;
import dark.FeatureToggles;
import dark.MultiBookingStore;
import dark.PreferenceMultiBookingStore;
import dark.ClientBuilder;
import javax.inject.Singleton;

public final class BookingStoreModule {
    @Singleton
    public final LocalBookingRepository createBookingRepository(ActiveBookingStore localStore, BookingEvents chainedStore, BookingStorage pendingStore, FeatureToggles analyticsWatcher) {
        return new BookingRepositoryImpl(localStore, chainedStore, pendingStore, analyticsWatcher);
    }

    @Singleton
    public final ActiveBookingStore createActiveBookingStore(Context context, ConversationViewModel timeProvider, Lazy<DriverAnalyticsTracker> analyticsHelper) {
        ActiveBookingStoreProvider provider = new ActiveBookingStoreProvider(context, timeProvider, analyticsHelper);
        ActiveBookingStore store = ActiveBookingStore.factory.create((BookingSource) provider);
        return store;
    }

    @Singleton
    public final BookingEvents createChainedBookingStore(Context context) {
        AppGlobalPreferences prefs = new ClientBuilder(context, "pref_chained_booking_store");
        return BookingEvents.Companion.create(prefs);
    }

    public final BookingStorage createPendingBookingStore(Context context) {
        AppGlobalPreferences prefs = new ClientBuilder(context, "pref_pending_booking_store");
        return BookingStorage.Companion.create(prefs);
    }

    @Singleton
    public final MultiBookingStore createMultiBookingStore(Context context) {
        AppGlobalPreferences prefs = new ClientBuilder(context, "pref_multi_booking_store");
        return (MultiBookingStore) PreferenceMultiBookingStore.Factory.getInstance(prefs);
    }
}

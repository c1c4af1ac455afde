/*
 * Builds the analytics trackers and the trip snapshot they read from. A preference store named
 * "app_global_preferences" is provided under a matching qualifier and passed to the
 * TripAdviceSnapshot, which gathers profile, location, booking, device and status sources. The
 * snapshot is shared by the driver analytics, driver event and order event trackers, and all of
 * these come together in TripAdviceContext. The chat reporter builds its own preference store
 * instead of taking one from the graph.
 */
package com.obvaria.driver.ulysses.di;

import android.content.Context;

import dark.AnalyticsTracker;
import dark.CompositeAnalyticsTracker;
import dark.AppGlobalPreferences;
import dark.LocalBookingRepository;
import dark.ChatEventReporter;
import dark.ChatPreferenceSource;
import dark.CustomerRatingSource;
import dark.DeviceInfo;
import dark.DeviceInfoProvider;
import dark.DgDateFormatter;
import dark.DriverAnalyticsTracker;
import dark.DriverEventTracker;
import dark.DriverStatusController;
import dark.DriverStatusStore2;
import dark.FeatureToggles;
import dark.LocationCache;
import dark.NavigationSettings;
import dark.NetworkChecker;
import dark.OrderEventTracker;
import dark.ProfileRepository;
import dark.ClientBuilder;
import dark.Timestamped;
import dark.TripAdviceContext;
import dark.TripAdviceSnapshot;
import dark.VehicleTypeSelection;
import javax.inject.Named;

public final class AnalyticsModule {

    /**
     * The qualifier lets injection sites ask for this store by name; createTripAdviceSnapshot does
     * so for its last argument.
     */
    @Named("app_global_preferences")
    public final AppGlobalPreferences createAppGlobalPreferences(Context context) {
        return new ClientBuilder(context, "app_global_preferences");
    }

    public final TripAdviceSnapshot createTripAdviceSnapshot(ProfileRepository profileRepository, LocationCache locationTracker,
                                                            NavigationSettings navigationHelper, DriverStatusStore2 statusStore,
                                                            DgDateFormatter dateFormatter, LocalBookingRepository bookingStore,
                                                            VehicleTypeSelection vehicleHelper, FeatureToggles analyticsWatcher,
                                                            CustomerRatingSource appStateTracker, DeviceInfo deviceManager,
                                                            DriverStatusController driverStatusHelper,
                                                            @Named("app_global_preferences") AppGlobalPreferences prefs) {
        // Arguments reach the constructor in the same order they are received.
        return new TripAdviceSnapshot(profileRepository, locationTracker, navigationHelper, statusStore,
                dateFormatter, bookingStore, vehicleHelper, analyticsWatcher, appStateTracker, deviceManager, driverStatusHelper, prefs);
    }

    public final DriverAnalyticsTracker createDriverAnalyticsTracker(DeviceInfoProvider driverDeviceHelper,
                                                                     NetworkChecker networkStateProvider, AnalyticsTracker analyticsHelper,
                                                                     Timestamped timestampProvider,
                                                                     TripAdviceSnapshot tripSnapshotProvider) {
        return new DriverAnalyticsTracker(driverDeviceHelper, networkStateProvider, analyticsHelper, timestampProvider, tripSnapshotProvider);
    }

    public final ChatEventReporter createChatEventReporter(Context context, CompositeAnalyticsTracker analyticsHelper) {
        // Created inside the method rather than injected, so each call builds a new store under
        // the "pref_chat" name.
        AppGlobalPreferences prefs = new ClientBuilder(context, "pref_chat");
        return new ChatEventReporter(analyticsHelper, new ChatPreferenceSource(prefs));
    }

    public final DriverEventTracker createDriverEventTracker(Timestamped timestampProvider,
                                                             CompositeAnalyticsTracker analyticsHelper,
                                                             TripAdviceSnapshot tripStateProvider) {
        // The constructor takes the composite tracker first, then the timestamp source, then the
        // snapshot, unlike this parameter list; createOrderEventTracker follows the same pattern.
        return new DriverEventTracker(analyticsHelper, timestampProvider, tripStateProvider);
    }

    public final OrderEventTracker createOrderEventTracker(Timestamped timestampProvider,
                                                           CompositeAnalyticsTracker analyticsHelper,
                                                           TripAdviceSnapshot tripStateProvider) {
        return new OrderEventTracker(analyticsHelper, timestampProvider, tripStateProvider);
    }

    /**
     * The parameter names do not match their types, so go by type when changing this method.
     */
    public final TripAdviceContext createTripAdviceContext(CompositeAnalyticsTracker driverDeviceHelper,
                                                           TripAdviceSnapshot networkStateProvider,
                                                           DriverEventTracker analyticsHelper,
                                                           OrderEventTracker timestampProvider,
                                                           DriverAnalyticsTracker tripSnapshotProvider) {
        // Constructor order is DriverEventTracker, OrderEventTracker, DriverAnalyticsTracker,
        // CompositeAnalyticsTracker, then TripAdviceSnapshot, reordered from the parameter list.
        return new TripAdviceContext(analyticsHelper, timestampProvider, tripSnapshotProvider, driverDeviceHelper, networkStateProvider);
    }
}

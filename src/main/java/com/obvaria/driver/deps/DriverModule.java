/*
 * Provides the JobMessageFactory by forwarding injected services into its constructor. These
 * include Gson, the event bus, context, analytics events and the driver profile, along with the
 * recent and virgin participant queues and remote config. The vehicle-type session, customer
 * store, booking service, preferences, session repository, driver status and driver analytics are
 * forwarded as well.
 */
package com.obvaria.driver.deps;

import android.content.Context;

import com.google.gson.Gson;

import dark.AnalyticsEvents;
import dark.DriverSessionRepository;
import dark.BookingOrderService;
import dark.Clock;
import dark.DriverAnalyticsTracker;
import dark.DriverPreferencesService;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.FirebaseConfigService;
import dark.GopayCustomerStore;
import dark.JobMessageFactory;
import dark.RecentParticipantQueue;
import dark.VehicleTypeHelper;
import dark.VirginParticipantQueue;
import dagger.Provides;
import org.greenrobot.eventbus.EventBus;

public class DriverModule {

    @Provides
    public JobMessageFactory provideDriverRepository(Gson gson, EventBus eventBus, Context context, AnalyticsEvents analyticsEvents, Clock clock, DriverProfilePrefs driverProfilePrefs, RecentParticipantQueue recentParticipantQueue, VirginParticipantQueue virginParticipantQueue, FirebaseConfigService mobileConfig, VehicleTypeHelper userSessionStorage, GopayCustomerStore gopayCustomerStorage, BookingOrderService bookingService, DriverPreferencesService preferenceRepository, DriverSessionRepository conversationsRepository, DriverStatusService driverStatusManager, DriverAnalyticsTracker driverAnalyticsHelper) {
        // The constructor order differs from the parameter list: bookingService comes before
        // gopayCustomerStorage. The two have distinct types, so a mistaken swap would fail to
        // compile rather than pass the wrong object.
        return new JobMessageFactory(gson, eventBus, context, analyticsEvents, driverProfilePrefs, recentParticipantQueue, virginParticipantQueue, mobileConfig, userSessionStorage, bookingService, gopayCustomerStorage, preferenceRepository, conversationsRepository, driverStatusManager, driverAnalyticsHelper);
    }
}

/*
 * Builds the landing-screen analytics object from device, location, network, session and
 * feature-toggle sources.
 */
package com.obvaria.driver.ulysses.loginscreen.di;

import android.content.Context;

import dark.CompositeAnalyticsTracker;
import dark.DriverSessionRepository;
import dark.ConversationViewModel;
import dark.DeviceInfo4;
import dark.FeatureToggles;
import dark.LandingAnalytics;
import dark.LocationCache;
import dark.NetworkChecker;
import dark.Timestamped;
import dark.VehicleTypeHelper;

public final class LoginAnalyticsModule {

    /**
     * Forwards all ten parameters in the same order they arrive. Adding a dependency means
     * changing both this signature and the constructor call.
     */
    public final LandingAnalytics provideAnalytics(Context context, CompositeAnalyticsTracker analyticsTracker5, DriverSessionRepository bookingRepository3, LocationCache locationCache, DeviceInfo4 deviceInfo4, NetworkChecker networkChecker, FeatureToggles featureToggles, Timestamped timestamped, ConversationViewModel conversationViewModel, VehicleTypeHelper vehicleTypeHelper) {
        return new LandingAnalytics(context, analyticsTracker5, bookingRepository3, locationCache, deviceInfo4, networkChecker, featureToggles, timestamped, conversationViewModel, vehicleTypeHelper);
    }
}

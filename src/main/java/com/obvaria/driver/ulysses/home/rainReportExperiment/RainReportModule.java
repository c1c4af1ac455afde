/*
 * Provides the rain report chain for the home screen. It creates a preferences object under its
 * own file name and a RainReportStoreImpl on top of it. It also creates a RainReportManager that
 * receives that store with the remote config, analytics, toggles and driver status. Each provider
 * feeds the next one.
 */
package com.obvaria.driver.ulysses.home.rainReportExperiment;

import com.obvaria.driver.ulysses.home.HomeFragment;
import dark.AppGlobalPreferences;
import dark.ClientBuilder;
import dark.ConversationViewModel;
import dark.DriverAnalyticsTracker;
import dark.DriverStatusStore2;
import dark.FeatureToggles;
import dark.RainReportManager;
import dark.RainReportStore;
import dark.RainReportStoreImpl;
import dark.RainReporter;

/**
 * The home screen's rain report: how often it was reported, kept in the home's own preferences,
 * and the reporter that decides when to ask again.
 */
public final class RainReportModule {

    public AppGlobalPreferences providePreferences(HomeFragment homeFragment) {
        // requireContext throws IllegalStateException if the home fragment is not attached when
        // this provider runs.
        return new ClientBuilder(homeFragment.requireContext(), "rain_report_preferences");
    }

    public RainReportStore provideRainReportStore(AppGlobalPreferences preferences) {
        // The store reads and writes through the preferences provided above, so its data lives in
        // that separate file.
        return new RainReportStoreImpl(preferences);
    }

    public RainReporter provideRainReporter(ConversationViewModel remoteConfig, DriverAnalyticsTracker analyticsTracker,
                                            FeatureToggles featureToggles, DriverStatusStore2 driverStatusStore,
                                            RainReportStore rainReportStore) {
        return new RainReportManager(remoteConfig, analyticsTracker, featureToggles, driverStatusStore, rainReportStore);
    }
}

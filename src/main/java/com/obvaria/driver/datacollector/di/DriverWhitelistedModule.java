/*
 * Builds the whitelist checker from the network repository, a Boolean ValueStore and an
 * AnalyticsReporter. The reporter is also provided here from the dependencies' preferences and
 * tracker, just as DataCollectorModule builds its own.
 */
package com.obvaria.driver.datacollector.di;

import dark.AnalyticsReporter;
import dark.DataCollectorContract;
import dark.DataCollectorNetworkRepository;
import dark.ValueStore;
import dark.WhitelistChecker;
import dark.WhitelistCheckerImpl;

public final class DriverWhitelistedModule {

    public final WhitelistChecker provideDriverWhitelistedRepository(DataCollectorNetworkRepository repository,
                                                                    ValueStore<Boolean> valueStore, AnalyticsReporter analyticsReporter) {
        return new WhitelistCheckerImpl(repository, valueStore, analyticsReporter);
    }

    public final AnalyticsReporter provideDriverWhitelistedConfig(DataCollectorContract.DataCollectorDependencies dataCollectorDependencies) {
        return new AnalyticsReporter(dataCollectorDependencies.getPreferences(), dataCollectorDependencies.getTracker());
    }
}

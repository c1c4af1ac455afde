/*
 * Resolves the data collector preferences from the host API and creates the boolean store for the
 * whitelist flag.
 */
package com.obvaria.driver.datacollector.di;

import dark.AppGlobalPreferences;
import dark.DataCollectorContract;
import dark.PreferenceKey;
import dark.ValueStore;
import dark.ValueStoreFactory;

import java.util.concurrent.TimeUnit;

public final class PreferencesModule {
    private static final String KEY_WHITELISTED_PREF = "key_data_collector_whitelist_pref";
    
    public final AppGlobalPreferences providePreferences(DataCollectorContract.DataCollectorDependencies dataCollectorDependencies) {
        return dataCollectorDependencies.getApi().resolve(PreferenceKey.DATA_COLLECTOR);
    }
    
    public final ValueStore<Boolean> provideWhitelistPreference(ValueStoreFactory valueStoreFactory) {
        // The store gets the fixed key, a span of two hours (7,200,000 ms) and the data collector
        // preference key.
        return valueStoreFactory.create(KEY_WHITELISTED_PREF, TimeUnit.HOURS.toMillis(2L), PreferenceKey.DATA_COLLECTOR.getKey());
    }
}

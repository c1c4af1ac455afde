/*
 * Provides the singleton LocalizedStrings as a ConfigResources built from the app's Resources and
 * the feature toggles.
 */
package com.obvaria.driver.ulysses.di;

import android.content.Context;

import dark.ConfigResources;
import dark.FeatureToggles;
import dark.LocalizedStrings;
import dark.ClientBuilder;
import javax.inject.Singleton;

public final class EnvModule {
    @Singleton
    public final LocalizedStrings createEnvironmentStore(Context context, FeatureToggles analyticsWatcher) {
        new ClientBuilder(context, "environments");
        return new ConfigResources(context.getResources(), analyticsWatcher);
    }
}

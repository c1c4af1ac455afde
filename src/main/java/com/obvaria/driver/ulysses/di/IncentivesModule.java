/*
 * Creates the incentives injectors: one wired to app services through IncentivesDependencies, and
 * one given an empty Injector.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.incentives.di.IncentivesInjector;
import com.obvaria.driver.ulysses.incentives.di.SchemeDetailsInjector;
import com.google.gson.Gson;

import dark.DriverAnalyticsTracker;
import dark.FeatureToggles;
import dark.NetworkFactory;
import dark.AppResourceProvider;

public final class IncentivesModule {
    public final IncentivesInjector createIncentivesInjector(NetworkFactory networkFactory, DriverAnalyticsTracker analyticsHelper,
                                                             FeatureToggles analyticsWatcher,AppResourceProvider preferenceStore,Gson gson) {
        // The arguments are reordered to match IncentivesDependencies' constructor, which takes
        // feature toggles first.
        return new IncentivesInjector(new IncentivesDependencies(analyticsWatcher, networkFactory, analyticsHelper,preferenceStore,gson));
    }

    public final SchemeDetailsInjector createSchemeDetailsInjector() {
        // An anonymous Injector with an empty body compiles only if that type leaves no abstract
        // method to implement.
        return new SchemeDetailsInjector(new SchemeDetailsInjector.Injector(){});
    }
}

/*
 * Holds five app objects given at construction and returns each one unchanged from the matching
 * IncentivesInjector.Dependencies accessor.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.incentives.di.IncentivesInjector;
import com.google.gson.Gson;

import dark.DriverAnalyticsTracker;
import dark.FeatureToggles;
import dark.NetworkFactory;
import dark.AppResourceProvider;

/**
 * Adapts app objects to the incentives injector.
 */
public final class IncentivesDependencies implements IncentivesInjector.Dependencies {

    private final FeatureToggles featureToggles;
    private final NetworkFactory networkFactory;
    private final DriverAnalyticsTracker analyticsHelper;
    private final AppResourceProvider resourceProvider;
    private final Gson gson;

    @Override
    public FeatureToggles featureToggles() {
        return featureToggles;
    }

    @Override
    public AppResourceProvider resourceProvider() {
        return resourceProvider;
    }

    @Override
    public DriverAnalyticsTracker analyticsTracker() {
        // Exposed as analyticsTracker but backed by the analyticsHelper field.
        return analyticsHelper;
    }

    @Override
    public NetworkFactory networkFactory() {
        return networkFactory;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    /**
     * Package-private, so it is built inside this package, as IncentivesModule does. The parameter
     * names differ from the fields: analyticsWatcher fills featureToggles and preferenceStore
     * fills resourceProvider.
     */
    IncentivesDependencies(FeatureToggles analyticsWatcher, NetworkFactory networkFactory, DriverAnalyticsTracker analyticsHelper,
                           AppResourceProvider preferenceStore,Gson gson) {
        this.featureToggles = analyticsWatcher;
        this.networkFactory = networkFactory;
        this.analyticsHelper = analyticsHelper;
        this.resourceProvider = preferenceStore;
        this.gson = gson;
    }

}

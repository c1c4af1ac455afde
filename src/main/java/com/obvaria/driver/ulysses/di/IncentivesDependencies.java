package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.incentives.di.IncentivesInjector;
import com.google.gson.Gson;

import dark.DriverAnalyticsTracker;
import dark.FeatureToggles;
import dark.NetworkFactory;
import dark.ResourceProvider;

/**
 * Adapts app objects to the incentives injector. Method names differ from what they return, e.g.
 * preferenceStore() returns the ResourceProvider and dataSource() returns the NetworkFactory.
 */
public final class IncentivesDependencies implements IncentivesInjector.Dependencies {

    private final FeatureToggles featureToggles;
    private final NetworkFactory networkFactory;
    private final DriverAnalyticsTracker analyticsHelper;
    private final ResourceProvider resourceProvider;
    private final Gson gson;

    @Override
    public FeatureToggles analyticsWatcher() {
        return featureToggles;
    }

    @Override
    public ResourceProvider preferenceStore() {
        return resourceProvider;
    }

    @Override
    public DriverAnalyticsTracker analyticsHelper() {
        return analyticsHelper;
    }

    @Override
    public NetworkFactory dataSource() {
        return networkFactory;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    /**
     * The FeatureToggles arrives as analyticsWatcher and the ResourceProvider as preferenceStore.
     */
    IncentivesDependencies(FeatureToggles analyticsWatcher, NetworkFactory networkFactory, DriverAnalyticsTracker analyticsHelper,
                           ResourceProvider preferenceStore,Gson gson) {
        this.featureToggles = analyticsWatcher;
        this.networkFactory = networkFactory;
        this.analyticsHelper = analyticsHelper;
        this.resourceProvider = preferenceStore;
        this.gson = gson;
    }

}

package com.obvaria.driver.ulysses.helpCenter.di;

import dark.BookingRepository3;
import dark.BookingRepository4;
import dark.FeatureToggles;
import dark.HelpCenterDependencies;
import dark.VehicleTypeHelper;

public final class HelpCenterScreenInjectorModule {
    public final HelpCenterScreenInjector provideInjector(HelpCenterDependencies dependencies) {
        return new HelpCenterScreenInjector(dependencies);
    }

    public final HelpCenterDependencies provideDependencies(FeatureToggles sessionStore, BookingRepository3 apiClient, BookingRepository4 goDriverConfig, VehicleTypeHelper analyticsTracker) {
        return new HelpCenterDependencies() {
            @Override
            public FeatureToggles analyticsTracker() {
                return sessionStore;
            }

            @Override
            public BookingRepository3 sessionStore() {
                return apiClient;
            }

            @Override
            public BookingRepository4 apiClient() {
                return goDriverConfig;
            }

            @Override
            public VehicleTypeHelper goDriverConfig() {
                return analyticsTracker;
            }
        };
    }
}

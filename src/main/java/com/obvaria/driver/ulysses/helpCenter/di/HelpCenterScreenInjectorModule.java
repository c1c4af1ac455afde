/*
 * Supplies the help center injector and the dependency object it holds. The dependency object is
 * an anonymous HelpCenterDependencies that hands back four injected objects unchanged, and the
 * injector's component later reads them.
 */
package com.obvaria.driver.ulysses.helpCenter.di;

import dark.DriverSessionRepository;
import dark.BookingRepository4;
import dark.FeatureToggles;
import dark.HelpCenterDependencies;
import dark.VehicleTypeHelper;

public final class HelpCenterScreenInjectorModule {
    public final HelpCenterScreenInjector provideInjector(HelpCenterDependencies dependencies) {
        return new HelpCenterScreenInjector(dependencies);
    }

    public final HelpCenterDependencies provideDependencies(FeatureToggles sessionStore, DriverSessionRepository apiClient, BookingRepository4 goDriverConfig, VehicleTypeHelper analyticsTracker) {
        // Each accessor is matched to a parameter by return type, not by name: analyticsTracker()
        // returns the FeatureToggles argument, sessionStore() returns the DriverSessionRepository,
        // and so on.
        return new HelpCenterDependencies() {
            @Override
            public FeatureToggles analyticsTracker() {
                return sessionStore;
            }

            @Override
            public DriverSessionRepository sessionStore() {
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

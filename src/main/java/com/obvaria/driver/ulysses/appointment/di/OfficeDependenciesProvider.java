/*
 * Holds the network repository, analytics tracker and VehicleTypeHelper for
 * DSUOfficeScreenInjector, and returns each unchanged from its getter.
 */
package com.obvaria.driver.ulysses.appointment.di;

import dark.CompositeAnalyticsTracker;
import dark.ConversationRepository;
import dark.VehicleTypeHelper;

public final class OfficeDependenciesProvider implements DSUOfficeScreenInjector.OfficeDependencies {
    final VehicleTypeHelper driverConfig;
    final ConversationRepository network;
    final CompositeAnalyticsTracker session;

    /**
     * The parameters come in network, session, driverConfig order rather than field order, and
     * provideOfficeScreenInjector passes them in that order.
     */
    OfficeDependenciesProvider(ConversationRepository network, CompositeAnalyticsTracker session, VehicleTypeHelper driverConfig) {
        this.network = network;
        this.session = session;
        this.driverConfig = driverConfig;
    }

    @Override
    public ConversationRepository getNetwork() {
        return this.network;
    }

    @Override
    public CompositeAnalyticsTracker getSession() {
        return this.session;
    }

    @Override
    public VehicleTypeHelper getDriverConfig() {
        return this.driverConfig;
    }
}

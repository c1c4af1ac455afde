/*
 * Keeps the repository, analytics tracker and vehicle type helper given by DSUQueuingModule. Each
 * is returned unchanged through the OfficeDependencies getters read by the office screen
 * component. The package-private constructor takes them in the order network, session,
 * driverConfig, which differs from the field order.
 */
package com.obvaria.driver.ulysses.appointment.di;

import dark.AnalyticsTracker5;
import dark.ConversationRepository;
import dark.VehicleTypeHelper;

public final class OfficeDependenciesProvider implements DSUOfficeScreenInjector.OfficeDependencies {
    final VehicleTypeHelper driverConfig;
    final ConversationRepository network;
    final AnalyticsTracker5 session;

    OfficeDependenciesProvider(ConversationRepository network, AnalyticsTracker5 session, VehicleTypeHelper driverConfig) {
        this.network = network;
        this.session = session;
        this.driverConfig = driverConfig;
    }

    @Override
    public ConversationRepository getNetwork() {
        return this.network;
    }

    @Override
    public AnalyticsTracker5 getSession() {
        return this.session;
    }

    @Override
    public VehicleTypeHelper getDriverConfig() {
        return this.driverConfig;
    }
}

/*
 * Holds the network repository and analytics tracker given at construction, and hands each back
 * unchanged through the AppointmentDependencies getters.
 */
package com.obvaria.driver.ulysses.appointment.di;

import dark.CompositeAnalyticsTracker;
import dark.ConversationRepository;

public final class AppointmentDependenciesProvider implements DSUAppointmentScreenInjector.AppointmentDependencies {
    final ConversationRepository network;
    final CompositeAnalyticsTracker session;

    /**
     * The constructor is package-private, so instances are created inside this package, as
     * DSUQueuingModule.provideAppointmentScreenInjector does.
     */
    AppointmentDependenciesProvider(ConversationRepository network, CompositeAnalyticsTracker session) {
        this.network = network;
        this.session = session;
    }

    @Override
    public ConversationRepository getNetwork() {
        return this.network;
    }

    @Override
    public CompositeAnalyticsTracker getSession() {
        return this.session;
    }
}

/*
 * Holds the repository and analytics tracker passed in by DSUQueuingModule and returns them
 * unchanged through the AppointmentDependencies getters. The appointment screen component reads
 * them there. Only classes in this package can create it, because the constructor is
 * package-private.
 */
package com.obvaria.driver.ulysses.appointment.di;

import dark.AnalyticsTracker5;
import dark.ConversationRepository;

public final class AppointmentDependenciesProvider implements DSUAppointmentScreenInjector.AppointmentDependencies {
    final ConversationRepository network;
    final AnalyticsTracker5 session;

    AppointmentDependenciesProvider(ConversationRepository network, AnalyticsTracker5 session) {
        this.network = network;
        this.session = session;
    }

    @Override
    public ConversationRepository getNetwork() {
        return this.network;
    }

    @Override
    public AnalyticsTracker5 getSession() {
        return this.session;
    }
}

/*
 * Provides singleton event wiring: an OrderIdReporter, and an EventBusSubscriptionRegistrar built
 * from the shared EventBus, that reporter and an EventTrackingHandler. The registrar needs
 * provideEventsTracker's output, so the injector builds the reporter first and reuses it.
 */
package com.obvaria.driver.deps;

import dark.EventBusSubscriptionRegistrar;
import dark.EventTrackingHandler;
import dark.OrderIdReporter;
import javax.inject.Singleton;
import org.greenrobot.eventbus.EventBus;

public class EventsModule {

    @Singleton
    public EventBusSubscriptionRegistrar provideEvents(EventBus eventBus, OrderIdReporter orderIdReporter, EventTrackingHandler eventsConverter) {
        return new EventBusSubscriptionRegistrar(eventBus, orderIdReporter, eventsConverter);
    }

    @Singleton
    public OrderIdReporter provideEventsTracker() {
        return new OrderIdReporter();
    }
}

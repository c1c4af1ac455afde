package com.obvaria.driver.deps;

import dark.EventBus2;
import dark.EventBusSubscriptionRegistrar;
import dark.EventTrackingHandler;
import dark.OrderIdReporter;
import dark.cwI;

public class EventsModule {

    @cwI
    public EventBusSubscriptionRegistrar provideEvents(EventBus2 eventBus, OrderIdReporter orderIdReporter, EventTrackingHandler eventsConverter) {
        // Wires the bus to the reporter built by provideEventsTracker and to the tracking handler.
        return new EventBusSubscriptionRegistrar(eventBus, orderIdReporter, eventsConverter);
    }

    @cwI
    public OrderIdReporter provideEventsTracker() {
        return new OrderIdReporter();
    }
}

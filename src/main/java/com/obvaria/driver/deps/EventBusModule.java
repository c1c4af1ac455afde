package com.obvaria.driver.deps;

import dark.EventBus2;
import dark.cwI;

public class EventBusModule {
    @cwI
    public EventBus2 provideEventBus() {
        // Exposes the static EventBus2.getInstance() accessor as an injectable binding.
        return EventBus2.getInstance();
    }
}

/*
 * Binds the process-wide default greenrobot EventBus, so injected code and direct
 * EventBus.getDefault() callers post to and subscribe on one bus.
 */
package com.obvaria.driver.deps;

import javax.inject.Singleton;
import org.greenrobot.eventbus.EventBus;


public class EventBusModule {
    @Singleton
    public EventBus provideEventBus() {
        return EventBus.getDefault();
    }
}

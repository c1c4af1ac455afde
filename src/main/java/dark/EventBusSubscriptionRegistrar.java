/*
 * Registers two subscriber objects on the shared EventBus when registerSubscribers is called, so
 * their subscribe methods start receiving posted events.
 */
package dark;

import org.greenrobot.eventbus.EventBus;

public class EventBusSubscriptionRegistrar {
    private final EventBus eventBus;
    private final OrderIdReporter configSubscriber;
    private final EventTrackingHandler sessionSubscriber;

    public EventBusSubscriptionRegistrar(EventBus eventBus,
                                         OrderIdReporter configSubscriber,
                                         EventTrackingHandler sessionSubscriber) {
        this.eventBus = eventBus;
        this.configSubscriber = configSubscriber;
        this.sessionSubscriber = sessionSubscriber;
    }

    public void registerSubscribers() {
        // EventBus.register throws if a subscriber is already registered or has no @Subscribe
        // methods, so this should run only once per bus.
        eventBus.register(configSubscriber);
        eventBus.register(sessionSubscriber);
    }
}

package dark;

public class EventBusSubscriptionRegistrar {
    private final EventBus2 eventBus;
    private final OrderIdReporter configSubscriber;
    private final EventTrackingHandler sessionSubscriber;

    public EventBusSubscriptionRegistrar(EventBus2 eventBus,
                                         OrderIdReporter configSubscriber,
                                         EventTrackingHandler sessionSubscriber) {
        this.eventBus = eventBus;
        this.configSubscriber = configSubscriber;
        this.sessionSubscriber = sessionSubscriber;
    }

    public void registerSubscribers() {
        eventBus.register(configSubscriber);
        eventBus.register(sessionSubscriber);
    }
}

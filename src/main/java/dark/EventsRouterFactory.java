package dark;

import com.obvaria.driver.deps.EventsModule;

/**
 * Builds the EventBusSubscriptionRegistrar from EventsModule.provideEvents. The bus, the
 * OrderIdReporter and the EventTrackingHandler all come through providers.
 */
public final class EventsRouterFactory implements ProvisionFactory {
    private final EventsModule module;
    private final InstanceProvider<EventBus2> eventBusProvider;
    private final InstanceProvider<OrderIdReporter> orderIdReporterProvider;
    private final InstanceProvider<EventTrackingHandler> eventTrackingHandlerProvider;

    @Override
    public Object get() {
        return provide();
    }

    public EventsRouterFactory(EventsModule module, InstanceProvider<EventBus2> eventBusProvider, InstanceProvider<OrderIdReporter> orderIdReporterProvider, InstanceProvider<EventTrackingHandler> eventTrackingHandlerProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.orderIdReporterProvider = orderIdReporterProvider;
        this.eventTrackingHandlerProvider = eventTrackingHandlerProvider;
    }

    /**
     * All three providers are queried on every call, in this order. Whether each get() receives
     * fresh dependencies depends on how those providers scope them.
     */
    public EventBusSubscriptionRegistrar provide() {
        return provideChecked(module, eventBusProvider.get(), orderIdReporterProvider.get(), eventTrackingHandlerProvider.get());
    }

    public static EventsRouterFactory create(EventsModule module, InstanceProvider<EventBus2> eventBusProvider, InstanceProvider<OrderIdReporter> orderIdReporterProvider, InstanceProvider<EventTrackingHandler> eventTrackingHandlerProvider) {
        return new EventsRouterFactory(module, eventBusProvider, orderIdReporterProvider, eventTrackingHandlerProvider);
    }

    /**
     * A null from provideEvents is checked rather than passed on.
     */
    public static EventBusSubscriptionRegistrar provideChecked(EventsModule module, EventBus2 eventBus, OrderIdReporter orderIdReporter, EventTrackingHandler eventTrackingHandler) {
        return Preconditions3.checkNotNull(module.provideEvents(eventBus, orderIdReporter, eventTrackingHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds an EventBusSubscriptionRegistrar from an EventBus, an OrderIdReporter and an
 * EventTrackingHandler by passing them to EventsModule.provideEvents. provide() reads the three
 * providers, and provideChecked() makes the module call and rejects a null result.
 */
package dark;

import com.obvaria.driver.deps.EventsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class EventsRouterFactory implements Factory {
    private final EventsModule module;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<OrderIdReporter> orderIdReporterProvider;
    private final Provider<EventTrackingHandler> eventTrackingHandlerProvider;

    @Override
    public Object get() {
        return provide();
    }

    public EventsRouterFactory(EventsModule module, Provider<EventBus> eventBusProvider, Provider<OrderIdReporter> orderIdReporterProvider, Provider<EventTrackingHandler> eventTrackingHandlerProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.orderIdReporterProvider = orderIdReporterProvider;
        this.eventTrackingHandlerProvider = eventTrackingHandlerProvider;
    }

    public EventBusSubscriptionRegistrar provide() {
        // The providers are read left to right, event bus first, on every call. Each call can
        // therefore hand the module whatever those providers return at that moment.
        return provideChecked(module, eventBusProvider.get(), orderIdReporterProvider.get(), eventTrackingHandlerProvider.get());
    }

    public static EventsRouterFactory create(EventsModule module, Provider<EventBus> eventBusProvider, Provider<OrderIdReporter> orderIdReporterProvider, Provider<EventTrackingHandler> eventTrackingHandlerProvider) {
        return new EventsRouterFactory(module, eventBusProvider, orderIdReporterProvider, eventTrackingHandlerProvider);
    }

    /**
     * Takes values that are already built, so code holding all three can create a registrar
     * without providers. The argument order here must match provideEvents.
     */
    public static EventBusSubscriptionRegistrar provideChecked(EventsModule module, EventBus eventBus, OrderIdReporter orderIdReporter, EventTrackingHandler eventTrackingHandler) {
        return Preconditions.checkNotNull(module.provideEvents(eventBus, orderIdReporter, eventTrackingHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package dark;

import com.obvaria.driver.deps.EventsModule;

/**
 * Supplies the OrderIdReporter. The module method is named provideEventsTracker, but the type it
 * returns is OrderIdReporter.
 */
public final class EventsProviderFactory implements ProvisionFactory {
    private final EventsModule module;

    @Override
    public Object get() {
        return provide();
    }

    public EventsProviderFactory(EventsModule module) {
        this.module = module;
    }

    public OrderIdReporter provide() {
        return provideChecked(module);
    }

    public static EventsProviderFactory create(EventsModule module) {
        return new EventsProviderFactory(module);
    }

    public static OrderIdReporter provideChecked(EventsModule module) {
        return Preconditions3.checkNotNull(module.provideEventsTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

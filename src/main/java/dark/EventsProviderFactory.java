/*
 * Supplies the OrderIdReporter that EventsModule.provideEventsTracker returns, and rejects a null
 * result.
 */
package dark;

import com.obvaria.driver.deps.EventsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsProviderFactory implements Factory {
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

    /**
     * Works the same as calling the constructor. Only the module reference is kept, and the module
     * is asked again each time provide() runs.
     */
    public static EventsProviderFactory create(EventsModule module) {
        return new EventsProviderFactory(module);
    }

    public static OrderIdReporter provideChecked(EventsModule module) {
        return Preconditions.checkNotNull(module.provideEventsTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

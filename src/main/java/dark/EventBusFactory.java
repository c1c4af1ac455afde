/*
 * Supplies the greenrobot EventBus that EventBusModule.provideEventBus returns, reachable through
 * get(), provide() or the static provideChecked().
 */
package dark;

import com.obvaria.driver.deps.EventBusModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.greenrobot.eventbus.EventBus;

public final class EventBusFactory implements Factory {
    private final EventBusModule module;

    @Override
    public Object get() {
        return provide();
    }

    public EventBusFactory(EventBusModule module) {
        this.module = module;
    }

    public EventBus provide() {
        return provideChecked(module);
    }

    public static EventBusFactory create(EventBusModule module) {
        return new EventBusFactory(module);
    }

    public static EventBus provideChecked(EventBusModule module) {
        // A null from the module fails here with a NullPointerException carrying this message, not
        // later where the bus is used.
        return Preconditions.checkNotNull(module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package dark;

import com.obvaria.driver.deps.EventBusModule;

/**
 * Hands out the EventBusModule's EventBus2. This class keeps no instance, so every get() asks the
 * module again.
 */
public final class EventBusFactory implements ProvisionFactory {
    private final EventBusModule module;

    @Override
    public Object get() {
        return provide();
    }

    public EventBusFactory(EventBusModule module) {
        this.module = module;
    }

    public EventBus2 provide() {
        return provideChecked(module);
    }

    public static EventBusFactory create(EventBusModule module) {
        return new EventBusFactory(module);
    }

    public static EventBus2 provideChecked(EventBusModule module) {
        return Preconditions3.checkNotNull(module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

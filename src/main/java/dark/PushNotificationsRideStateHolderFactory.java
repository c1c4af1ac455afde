/*
 * Supplies a RideStateHolder from PushNotificationsModule.provideRideStateHolder, which takes no
 * arguments, and rejects a null result.
 */
package dark;

import com.obvaria.driver.deps.PushNotificationsModule;
import dagger.internal.Preconditions;

public final class PushNotificationsRideStateHolderFactory implements Factory {
    private final PushNotificationsModule module;

    public static PushNotificationsRideStateHolderFactory create(PushNotificationsModule module) {
        return new PushNotificationsRideStateHolderFactory(module);
    }

    public static RideStateHolder provideRideStateHolder(PushNotificationsModule instance) {
        return Preconditions.checkNotNull(instance.provideRideStateHolder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Holds no providers, only the module. Each call invokes the module again, so whether one
     * holder is shared across calls is up to the module.
     */
    public RideStateHolder provide() {
        return provideRideStateHolder(module);
    }

    public PushNotificationsRideStateHolderFactory(PushNotificationsModule module) {
        this.module = module;
    }
}

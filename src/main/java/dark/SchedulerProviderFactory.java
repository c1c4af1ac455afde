/*
 * Supplies a SchedulerProvider to Dagger by calling NetworkModule.provideScheduler on every get,
 * with no caching here, and turning a null result into an error.
 */
package dark;

import com.obvaria.conversations.di.conversations.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerProviderFactory implements Factory<SchedulerProvider> {
    /**
     * The factory holds no state, so create returns this one shared instance.
     */
    private static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();

    @Override
    public SchedulerProvider get() {
        return provideScheduler();
    }

    public static SchedulerProviderFactory create() {
        return INSTANCE;
    }

    public static SchedulerProvider provideScheduler() {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(NetworkModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

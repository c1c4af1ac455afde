/*
 * Dagger factory with no inputs that returns the SchedulerProvider built by NetworkModule and
 * throws with the given message if that is null.
 */
package dark;

import com.obvaria.conversations.di.conversations.NetworkModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerFactory3 implements Factory<SchedulerProvider> {
    private static final SchedulerFactory3 INSTANCE = new SchedulerFactory3();

    @Override
    public SchedulerProvider get() {
        return provideScheduler();
    }

    /**
     * Always returns the same stateless instance.
     */
    public static SchedulerFactory3 create() {
        return INSTANCE;
    }

    public static SchedulerProvider provideScheduler() {
        return Preconditions.checkNotNull(NetworkModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

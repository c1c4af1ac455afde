/*
 * Produces a Clock by handing a FirebaseConfigService and a ClockOffsetStore to TimeModule. Both
 * come from providers each time get() runs. The module call and null check sit in the static
 * provideClock, so it can be called with instances already at hand.
 */
package dark;

import com.obvaria.driver.deps.TimeModule;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TimeClockFactory implements Factory {
    private final TimeModule timeModule;
    private final Provider<FirebaseConfigService> clockProvider;
    private final Provider<ClockOffsetStore> zoneProvider;

    @Override
    public Object get() {
        return createClock();
    }

    public TimeClockFactory(TimeModule timeModule, Provider<FirebaseConfigService> clockProvider, Provider<ClockOffsetStore> zoneProvider) {
        this.timeModule = timeModule;
        this.clockProvider = clockProvider;
        this.zoneProvider = zoneProvider;
    }

    public Clock createClock() {
        // clockProvider supplies the FirebaseConfigService argument and zoneProvider the
        // ClockOffsetStore; both are resolved on each call.
        return provideClock(this.timeModule, this.clockProvider.get(), this.zoneProvider.get());
    }

    public static TimeClockFactory newInstance(TimeModule timeModule, Provider<FirebaseConfigService> clockProvider, Provider<ClockOffsetStore> zoneProvider) {
        return new TimeClockFactory(timeModule, clockProvider, zoneProvider);
    }

    /**
     * A null Clock from TimeModule becomes a NullPointerException with the given message.
     */
    public static Clock provideClock(TimeModule timeModule, FirebaseConfigService systemClock, ClockOffsetStore clockOffsetStore) {
        return Preconditions.checkNotNull(timeModule.provideClock(systemClock, clockOffsetStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}

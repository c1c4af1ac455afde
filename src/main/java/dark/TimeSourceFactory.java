/*
 * Yields a ClockSyncScheduler that TimeModule builds from AnalyticsEvents and a ClockOffsetStore.
 * get() goes through createTimeSource, which resolves both providers at call time, to the static
 * provideTimeSource. A null scheduler from the module becomes a NullPointerException instead of
 * being returned.
 */
package dark;

import com.obvaria.driver.deps.TimeModule;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TimeSourceFactory implements Factory {
    private final TimeModule timeModule;
    private final Provider<AnalyticsEvents> timeProvider;
    private final Provider<ClockOffsetStore> zoneProvider;

    @Override
    public Object get() {
        return createTimeSource();
    }

    public TimeSourceFactory(TimeModule timeModule, Provider<AnalyticsEvents> timeProvider, Provider<ClockOffsetStore> zoneProvider) {
        this.timeModule = timeModule;
        this.timeProvider = timeProvider;
        this.zoneProvider = zoneProvider;
    }

    public ClockSyncScheduler createTimeSource() {
        // Arguments map by position: timeProvider supplies the AnalyticsEvents and zoneProvider
        // the ClockOffsetStore.
        return provideTimeSource(this.timeModule, this.timeProvider.get(), this.zoneProvider.get());
    }

    public static TimeSourceFactory newInstance(TimeModule timeModule, Provider<AnalyticsEvents> timeProvider, Provider<ClockOffsetStore> zoneProvider) {
        return new TimeSourceFactory(timeModule, timeProvider, zoneProvider);
    }

    public static ClockSyncScheduler provideTimeSource(TimeModule timeModule, AnalyticsEvents analyticsEvents, ClockOffsetStore clockOffsetStore) {
        return Preconditions.checkNotNull(timeModule.provideClockSyncScheduler(analyticsEvents, clockOffsetStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}

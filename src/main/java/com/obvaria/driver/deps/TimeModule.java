/*
 * Provides the clock and its sync scheduler. Both take the same ClockOffsetStore, which
 * StorageModule keeps in the main preferences file, so an offset the scheduler records is the one
 * the Clock applies.
 */
package com.obvaria.driver.deps;

import dark.AnalyticsEvents;
import dark.Clock;
import dark.ClockOffsetStore;
import dark.ClockSyncScheduler;
import dark.FirebaseConfigService;
import dagger.Provides;

public class TimeModule {
    @Provides
    public ClockSyncScheduler provideClockSyncScheduler(AnalyticsEvents analyticsEvents, ClockOffsetStore clockOffsetStore) {
        return new ClockSyncScheduler(analyticsEvents, clockOffsetStore);
    }

    @Provides
    public Clock provideClock(FirebaseConfigService smsConfigService, ClockOffsetStore clockOffsetStore) {
        // FirebaseConfigService arrives under the name smsConfigService and goes to the Clock
        // alongside the offset store.
        return new Clock(smsConfigService, clockOffsetStore);
    }
}

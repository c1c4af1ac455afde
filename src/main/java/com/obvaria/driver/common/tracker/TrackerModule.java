/*
 * Supplies analytics trackers for dependency injection. The composite tracker passed to the
 * constructor is returned as is on every request, while each CleverTap tracker request builds a
 * new instance from the given context.
 */
package com.obvaria.driver.common.tracker;

import android.content.Context;

import dark.CompositeAnalyticsTracker;
import dark.CleverTapTracker;
import dark.ConversationsIdBuilder;
import com.clevertap.android.sdk.CleverTapAPI;
import dagger.Provides;

public final class TrackerModule {
    private final CompositeAnalyticsTracker tracker;

    public TrackerModule(CompositeAnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Provides
    public final CompositeAnalyticsTracker getTracker() {
        return this.tracker;
    }

    @Provides
    public final CleverTapTracker createTracker(Context context, CleverTapAPI clevertapTracker2) {
        return new CleverTapTracker(clevertapTracker2, ConversationsIdBuilder.Companion.create(context));
    }
}

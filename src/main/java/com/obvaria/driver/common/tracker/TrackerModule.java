/*
 * Dagger module that hands back an analytics tracker supplied when the module is built, and
 * creates a CleverTap tracker from the CleverTap API and a conversations ID builder made from the
 * context.
 */
package com.obvaria.driver.common.tracker;

import android.content.Context;

import dark.AnalyticsTracker5;
import dark.CleverTapTracker;
import dark.ConversationsIdBuilder;
import com.clevertap.android.sdk.CleverTapAPI;
import dagger.Provides;

public final class TrackerModule {
    private final AnalyticsTracker5 tracker;

    public TrackerModule(AnalyticsTracker5 tracker) {
        this.tracker = tracker;
    }

    @Provides
    public final AnalyticsTracker5 getTracker() {
        return this.tracker;
    }

    @Provides
    public final CleverTapTracker createTracker(Context context, CleverTapAPI clevertapTracker2) {
        // No scope annotation is present, so each injection of CleverTapTracker builds a new
        // instance.
        return new CleverTapTracker(clevertapTracker2, ConversationsIdBuilder.Companion.create(context));
    }
}

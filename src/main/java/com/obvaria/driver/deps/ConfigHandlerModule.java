/*
 * Two factory methods, each returning a different ConfigHandler implementation. One is a telemetry
 * preferences listener built from telemetry, conversation and work-scheduling collaborators. The
 * other is a bid manager patch listener built from the bid manager, analytics and feature toggles.
 */
package com.obvaria.driver.deps;

import dark.CompositeAnalyticsTracker;
import dark.BidManager;
import dark.ConversationViewModel;
import dark.FeatureToggles;
import dark.ConfigHandler;
import dark.PatchBidManagerListener;
import dark.TelemetryInitializer;
import dark.TelemetryPrefsListener;
import dark.TelemetrySink;
import dark.TelemetryWorkScheduler;

public final class ConfigHandlerModule {

    public final ConfigHandler provideConfigHandler(
            TelemetrySink telemetrySource,
            TelemetryInitializer preferenceRepository,
            ConversationViewModel conversationsRepository,
            TelemetryWorkScheduler customerRepository
    ) {
        // The constructor order differs from the parameter list: the conversation model goes
        // second and the telemetry initializer third.
        return new TelemetryPrefsListener(telemetrySource,
                conversationsRepository, preferenceRepository,
            customerRepository);
    }

    public final ConfigHandler provideRemoteConfigHandler(
            BidManager config,
            CompositeAnalyticsTracker analyticsManager,
            FeatureToggles mobileConfig) {
        return new PatchBidManagerListener(config, analyticsManager, mobileConfig);
    }
}

/*
 * Provides the tracing and telemetry pieces. TraceService comes from the instance held by its
 * companion rather than being constructed here. The initializer, uploader and work scheduler are
 * built fresh from the Application, feature toggles, analytics and connectivity helpers.
 */
package com.obvaria.driver.deps;

import android.app.Application;

import dark.CompositeAnalyticsTracker;
import dark.NetworkChecker;
import dark.ConversationViewModel;
import dark.FeatureToggles;
import dark.NetworkFactory;
import dark.TelemetryInitializer;
import dark.TelemetryUploader;
import dark.TelemetryWorkScheduler;
import dark.TraceService;
import dark.TraceUploadApi;
import dagger.Provides;

public final class TraceModule {
    @Provides
    public final TraceService provideTraceService() {
        // Each injection returns whatever TraceService.companion.getInstance() yields, so this
        // module has no control over that object's lifetime.
        return TraceService.companion.getInstance();
    }

    @Provides
    public final TelemetryInitializer provideTelemetryInitializer(Application application, FeatureToggles featureToggles, CompositeAnalyticsTracker analyticsTracker) {
        return new TelemetryInitializer(application, featureToggles, analyticsTracker);
    }

    @Provides
    public final TelemetryUploader provideTelemetryUploader(NetworkFactory networkFactory, CompositeAnalyticsTracker analyticsTracker, ConversationViewModel conversationViewModel, NetworkChecker networkChecker) {
        // TraceUploadApi is created through NetworkFactory the same way ReceiptUploadModule
        // creates ReceiptPhotoApi, so uploads follow that factory's network configuration.
        return new TelemetryUploader(NetworkFactory.createService$default(networkFactory, null, null, TraceUploadApi.class, 3, null), analyticsTracker, conversationViewModel, networkChecker);
    }

    @Provides
    public final TelemetryWorkScheduler provideTelemetryWorkScheduler(Application application, ConversationViewModel conversationViewModel, FeatureToggles featureToggles) {
        return new TelemetryWorkScheduler(application, conversationViewModel, featureToggles);
    }
}

package com.obvaria.driver.ulysses.telemetry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

import com.obvaria.driver.GoDriverApp;

import dark.TelemetrySink;
import dark.TraceEventType;

/**
 * Ends the cold start that GoDriverApp opens with its "App_Cold_Start" start event: the first
 * screen that resumes closes it with the matching end event, and the listener then unregisters
 * itself.
 */
public final class ColdStartLifecycleListener implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private final GoDriverApp app;
    private final TelemetrySink telemetrySink;

    public ColdStartLifecycleListener(GoDriverApp app, TelemetrySink telemetrySink) {
        this.app = app;
        this.telemetrySink = telemetrySink;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        telemetrySink.trackEvent("App_Cold_Start", TraceEventType.APP_END);
        app.removeColdStartListener();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

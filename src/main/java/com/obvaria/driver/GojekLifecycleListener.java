/*
 * Keeps a shared MessageDisplayManager in one of two display modes as activities pause and resume,
 * and relays lifecycle start and stop events to an AppForegroundListener. It listens at two
 * levels: per activity through Application.ActivityLifecycleCallbacks, and through the annotated
 * LifecycleObserver methods for whatever Lifecycle it is added to. A pause always sets mode 1. A
 * resume sets mode 0, with the resumed activity as context, only when that activity is neither a
 * booking screen nor a listed message or sign-in screen, and when neither isEnqueued nor
 * isOnTheWay reports true.
 */
package com.obvaria.driver;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.obvaria.driver.message.PushMessageActivity;
import com.obvaria.driver.otplogin.LegacySoftSignInActivity;
import com.obvaria.driver.otplogin.OtpSignInActivity;
import com.obvaria.driver.otplogin.SignInOtpValidationActivity;
import com.obvaria.driver.readybooking.BookingsActivity;
import com.obvaria.driver.splashscreen.SplashActivity;
import com.obvaria.driver.ulysses.comms.inbox.InAppMessageActivity;

import dark.BaseBookingActivity;
import dark.BidManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import dark.DriverStatusController;
import dark.MessageDisplayManager;
import dark.AppForegroundListener;
import dark.WebViewActivity;
import androidx.lifecycle.Lifecycle;

public final class GojekLifecycleListener implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private final MessageDisplayManager navigator;
    private final DriverStatusController foregroundGate;
    private final BidManager sessionState;
    private final AppForegroundListener appLifecycle;

    public GojekLifecycleListener(MessageDisplayManager navigator, DriverStatusController foregroundGate, BidManager sessionState, AppForegroundListener appLifecycle) {
        this.navigator = navigator;
        this.foregroundGate = foregroundGate;
        this.sessionState = sessionState;
        this.appLifecycle = appLifecycle;
    }

    /**
     * Runs on ON_START of the observed Lifecycle; the annotation decides when this fires, not the
     * method name.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onEnterForeground() {
        appLifecycle.onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onEnterBackground() {
        appLifecycle.onPause();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Every pause sets mode 1, so mode 0 lasts only from a qualifying resume until the next
        // pause.
        navigator.setDisplayMode(1);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        handleResumedActivity(activity);
    }

    /**
     * Each rejected case sets mode 1 and returns, so the order of the checks only changes which
     * queries run: a booking screen returns before sessionState or foregroundGate is asked.
     */
    private final void handleResumedActivity(Activity activity) {
        if (isBookingActivity(activity)) {
            navigator.setDisplayMode(1);
            return;
        }

        if (isOverlaySuppressed()) {
            navigator.setDisplayMode(1);
            return;
        }

        if (isMessageActivity(activity)) {
            navigator.setDisplayMode(1);
            return;
        }

        // A null activity fails every instanceof check, so it can still reach mode 0, and the
        // earlier context is kept.
        if (activity != null) {
            navigator.setContext(activity);
        }
        navigator.setDisplayMode(0);
    }

    /**
     * Covers splash and sign-in screens as well as message and web views; resuming any of them
     * keeps mode 1.
     */
    private final boolean isMessageActivity(Activity activity) {
        return activity instanceof InAppMessageActivity
                || activity instanceof PushMessageActivity
                || activity instanceof WebViewActivity
                || activity instanceof OtpSignInActivity
                || activity instanceof SplashActivity
                || activity instanceof SignInOtpValidationActivity
                || activity instanceof LegacySoftSignInActivity;
    }

    private final boolean isBookingActivity(Activity activity) {
        return activity instanceof BaseBookingActivity
                || activity instanceof BookingsActivity;
    }

    /**
     * Either flag alone blocks mode 0.
     */
    private final boolean isOverlaySuppressed() {
        return sessionState.isEnqueued() || foregroundGate.isOnTheWay();
    }

    /**
     * The remaining callbacks are empty; only pause and resume change the display mode.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

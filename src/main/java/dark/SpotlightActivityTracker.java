package dark;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the activity that spotlights are shown over and lets go of it once that activity is
 * destroyed. One instance serves the whole application.
 */
public final class SpotlightActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final Companion Companion = new Companion();

    private WeakReference<Activity> tracked = new WeakReference<>(null);

    public final void track(WeakReference<Activity> activity) {
        tracked = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (tracked.get() == activity) {
            tracked = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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

    public static final class Companion {
        private final SpotlightActivityTracker instance = new SpotlightActivityTracker();

        private Companion() {
        }

        public SpotlightActivityTracker getInstance() {
            return instance;
        }
    }
}

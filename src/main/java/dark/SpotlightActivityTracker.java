package dark;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.lang.ref.WeakReference;

/**
 * The one tracker of the activity that spotlights are shown on; it drops the activity when that
 * activity is destroyed. Spotlight registers it with the application and hands it the activity.
 */
public final class SpotlightActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final Companion Companion = new Companion();

    private WeakReference<Activity> tracked = new WeakReference<>(null);

    private SpotlightActivityTracker() {
    }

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

        public final SpotlightActivityTracker getInstance() {
            return instance;
        }
    }
}

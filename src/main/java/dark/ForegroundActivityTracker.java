/*
 * Process-wide tracker that keeps a weak reference to an activity, updated from Application
 * lifecycle callbacks. register must be called with the Application before any update happens. Of
 * all the callbacks, only onActivityStopped has a body. getInstance returns the value lazily held
 * by the Companion, built from ForegroundActivityTrackerInit.INSTANCE.
 */
package dark;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ForegroundActivityTracker {

  /**
   * Single Companion instance backing getInstance.
   */
  public static final ForegroundActivityTracker.Companion companion = new ForegroundActivityTracker.Companion(null);

  private Application application;
  /**
   * Weak so the tracker does not keep a stopped activity alive; it starts empty.
   */
  private WeakReference currentActivityRef = new WeakReference(null);
  private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = (Application.ActivityLifecycleCallbacks)(new Application.ActivityLifecycleCallbacks() {
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    // The tracked activity is the one most recently stopped
    public void onActivityStopped(Activity activity) {
      ForegroundActivityTracker tracker = ForegroundActivityTracker.this;
      ForegroundActivityTracker.onActivityStopped2(tracker, activity);
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
  });

  public final void register(Application context) {

    this.application = context;
    context.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
  }

  /**
   * Returns null until an activity has stopped, or once the referenced activity has been garbage
   * collected.
   */
  public final Activity getCurrentActivity() {
    Activity activity = (Activity)this.currentActivityRef.get();
    return activity;
  }

  private final void setCurrentActivity(Activity activity) {
    // A fresh reference replaces the old one, so only the latest activity is held.
    this.currentActivityRef = new WeakReference(activity);
  }

  private ForegroundActivityTracker() {
  }

  public static ForegroundActivityTracker getInstance() {
    return companion.getSingleton();
  }

  /**
   * Static bridge used by the anonymous callback to reach the private setter.
   */
  public static final void onActivityStopped2(ForegroundActivityTracker tracker, Activity activity) {
    tracker.setCurrentActivity(activity);
  }

  /**
   * Public route to the private constructor; the marker argument is ignored.
   */
  public ForegroundActivityTracker(DefaultConstructorMarker marker) {
    this();
  }

  public static final class Companion extends SynchronizedLazy {

    public ForegroundActivityTracker getValue() {
      // Narrows the lazily produced value to the tracker type.
      return (ForegroundActivityTracker)super.getValue();
    }

    private Companion() {
      super((Function0)ForegroundActivityTrackerInit.INSTANCE);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public ForegroundActivityTracker getSingleton() {
      return getValue();
    }
  }
}

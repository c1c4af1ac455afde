/*
 * Supplies a CleverTapTracker for dependency injection: get() and getTracker() fetch a Context and
 * a CleverTapAPI from their providers on every call and pass them to TrackerModule.createTracker,
 * so nothing is cached here.
 */
package dark;

import dagger.internal.Preconditions;
import android.content.Context;

import com.obvaria.driver.common.tracker.TrackerModule;
import com.clevertap.android.sdk.CleverTapAPI;
import javax.inject.Provider;

public final class CleverTapTrackerFactory implements Factory {
  private final TrackerModule trackerModule;

  private final Provider<Context> contextProvider;

  private final Provider<CleverTapAPI> analyticsTrackerProvider;

  public CleverTapTrackerFactory(TrackerModule trackerModule, Provider<Context> contextProvider,
      Provider<CleverTapAPI> analyticsTrackerProvider) {
    this.trackerModule = trackerModule;
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Untyped entry point; returns the same CleverTapTracker that getTracker() builds.
   */
  @Override
  public Object get() {
    return getTracker();
  }

  public CleverTapTracker getTracker() {
    return provideTracker(trackerModule, contextProvider.get(), analyticsTrackerProvider.get());
  }

  public static CleverTapTrackerFactory create(TrackerModule trackerModule,
      Provider<Context> contextProvider,
      Provider<CleverTapAPI> analyticsTrackerProvider) {
    return new CleverTapTrackerFactory(trackerModule, contextProvider, analyticsTrackerProvider);
  }

  public static CleverTapTracker provideTracker(TrackerModule instance, Context context,
      CleverTapAPI analyticsTracker) {
    // checkNotNull throws a NullPointerException with this message when createTracker returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(instance.createTracker(context, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Brings up the trace engine when the telemetry_enabled toggle is on and reports the outcome to
 * analytics. initialize() first records the toggle as a user property, then returns false at once
 * if it is off. Otherwise it reaches the engine through a lazy holder, so the engine is first
 * built only on an enabled run, and starts it with the application and its cache directory.
 * Success or any thrown error becomes a tracked event.
 */
package dark;

import android.app.Application;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class TelemetryInitializer
{
  private final Application application;
  private final FeatureToggles toggles;
  private final CompositeAnalyticsTracker analytics;
  /**
   * Built by the supplier singleton on the first getValue() and reused after that; Kotlin's
   * default lazy is synchronized, so concurrent first calls build it once.
   */
  private final Lazy engineProvider;
  
  public final boolean initialize()
  {
    boolean bool = toggles.isEnabled("telemetry_enabled");
    // Recorded before the toggle check, so the user property is updated on disabled runs too.
    recordEnabledState(bool);
    if (!bool) {
      return false;
    }
    try
    {
      getEngine().initialize(application, application.getCacheDir());
      DebugUtilsKt.getClassName((Object)this);
      CompositeAnalyticsTracker.track(analytics, (AnalyticsEvent)new TelemetryInitSuccessEvent(), null, 2, null);
      bool = true;
    }
    catch (Throwable localThrowable)
    {
      // Catching Throwable also covers a failure while the lazy holder first builds the engine;
      // such a failure leaves the holder unset, so the next call tries again.
      DebugUtilsKt.getClassName((Object)this);
      CompositeAnalyticsTracker.track(analytics, (AnalyticsEvent)new TelemetryInitError(localThrowable), null, 2, null);
      bool = false;
    }
    return bool;
  }
  
  private final void recordEnabledState(boolean paramBoolean)
  {
    Map localMap = (Map)new LinkedHashMap();
    localMap.put("telemetry_enabled", Boolean.valueOf(paramBoolean));
    CompositeAnalyticsTracker.setUserProperties(analytics, localMap, null, 2, null);
  }
  
  private final TraceService getEngine()
  {
    return (TraceService)engineProvider.getValue();
  }
  
  public TelemetryInitializer(Application paramApplication, FeatureToggles paramFeatureToggles, CompositeAnalyticsTracker paramAnalyticsTracker5)
  {
  	application = paramApplication;
  	toggles = paramFeatureToggles;
  	analytics = paramAnalyticsTracker5;
  	engineProvider = LazyKt.lazy((Function0)TraceEngineSupplier.INSTANCE);
  }
}

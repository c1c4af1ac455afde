/*
 * Passes trace markers on to the marker registry only if they get through two gates: the
 * telemetry_enabled toggle and a name whitelist. setWhitelist rebuilds the whitelist from a
 * colon-separated string and publishes the change to analytics. The last applied string is kept,
 * so applying the same string again does nothing. A "*" entry lets every name through.
 */
package dark;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TelemetrySinkImpl
  implements TelemetrySink
{
  /**
   * Insertion-ordered names from the last applied string, cleared and refilled on each change.
   */
  private final Set<String> whitelist;
  private final FeatureToggles toggles;
  private final EventMarkerRegistry.Companion delegate;
  private final CompositeAnalyticsTracker analytics;
  /**
   * Starts empty, so a first setWhitelist("") returns early without publishing anything.
   */
  private String whitelistKey;
  
  public boolean isTelemetryEnabled()
  {
    return toggles.isEnabled("telemetry_enabled");
  }
  
  @Override
  public void trackEvent(String paramString, TraceEventType paramTraceEventType)
  {
    // The toggle is read on every call, so flipping it takes effect without rebuilding the
    // whitelist.
    if ((isTelemetryEnabled()) && (isWhitelisted(paramString))) {
      delegate.markStart(paramString, paramTraceEventType);
    }
  }
  
  @Override
  public void trackCount(String paramString)
  {
    if ((isTelemetryEnabled()) && (isWhitelisted(paramString))) {
      delegate.markStop(paramString);
    }
  }
  
  @Override
  public void setWhitelist(String paramString)
  {
    if (Intrinsics.areEqual(whitelistKey, paramString)) {
      return;
    }
    whitelistKey = paramString;
    whitelist.clear();
    // Limit 0 keeps every piece, empty ones included: "a::b" gives "a", "", "b", and "" gives a
    // single empty entry.
    Iterator localIterator = StringsKt.split((CharSequence)paramString, new String[] { ":" }, false, 0).iterator();
    while (localIterator.hasNext())
    {
      String str = (String)localIterator.next();
      whitelist.add(str);
    }
    publishWhitelist(paramString);
  }
  
  private final void publishWhitelist(String paramString)
  {
    // Sends an event carrying the new string, then sets user properties that pair it with the
    // current toggle state.
    Map localMap = MapsKt.mapOf(TuplesKt.to("telemetry_whitelist", paramString));
    CompositeAnalyticsTracker.track(analytics, new AnalyticsEvent("telemetry_whitelist_update", localMap, (Map)new LinkedHashMap()), null, 2, null);
    CompositeAnalyticsTracker.setUserProperties(analytics, MapsKt.mapOf(TuplesKt.to("telemetry_enabled", Boolean.valueOf(isTelemetryEnabled())), TuplesKt.to("telemetry_whitelist", paramString)), null, 2, null);
  }
  
  public boolean isWhitelisted(String paramString)
  {
    // Match is exact and case-sensitive; once "*" is present, any name passes, null included.
    return (whitelist.contains("*")) || (whitelist.contains(paramString));
  }
  
  public TelemetrySinkImpl(FeatureToggles paramFeatureToggles, EventMarkerRegistry.Companion paramCompanion, CompositeAnalyticsTracker paramAnalyticsTracker5)
  {
  	toggles = paramFeatureToggles;
  	delegate = paramCompanion;
  	analytics = paramAnalyticsTracker5;
  	whitelist = ((Set)new LinkedHashSet());
  	whitelistKey = "";
  }
}

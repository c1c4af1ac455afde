/*
 * Reacts to changes of three telemetry preference keys by pushing the new value to whatever
 * depends on it. The whitelist string goes to the sink, a frequency change reschedules the worker,
 * and an enabled change reruns initialization. hasKey accepts exactly the keys that removeKey acts
 * on.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class TelemetryPrefsListener
  implements ConfigHandler
{
  private final TelemetrySink sink;
  private final ConversationViewModel prefs;
  private final TelemetryInitializer initializer;
  private final TelemetryWorkScheduler workScheduler;
  
  @Override
  public void removeKey(String paramString)
  {
    // dispatch on the hash codes of the telemetry preference keys
    switch (paramString.hashCode())
    {
    // The equals check guards against another string with the same hash code; keys that match no
    // case fall through to break and do nothing.
    case 1227213633:
      if (paramString.equals("telemetry_whitelist"))
      {
        // Reads the stored value instead of taking it from the caller; a missing value gives an
        // empty string, which leaves only the empty name in the sink's whitelist.
        paramString = prefs.getString("telemetry_whitelist", "");
        sink.setWhitelist(paramString);
      }
      break;
    case -213210239:
      if (paramString.equals("key_telemetry_worker_frequency")) {
        workScheduler.updateSchedule();
      }
      break;
    case -1463579461:
      if (paramString.equals("telemetry_enabled")) {
        // The boolean result is dropped, because initialize() records the new state and reports
        // success or failure itself.
        initializer.initialize();
      }
      break;
    }
  }
  
  @Override
  public boolean hasKey(String paramString)
  {
    return (Intrinsics.areEqual(paramString, "telemetry_whitelist")) || (Intrinsics.areEqual(paramString, "telemetry_enabled")) || (Intrinsics.areEqual(paramString, "key_telemetry_worker_frequency"));
  }
  
  public TelemetryPrefsListener(TelemetrySink paramTelemetrySink, ConversationViewModel paramConversationViewModel, TelemetryInitializer paramTelemetryInitializer, TelemetryWorkScheduler paramTelemetryWorkScheduler)
  {
  	sink = paramTelemetrySink;
  	prefs = paramConversationViewModel;
  	initializer = paramTelemetryInitializer;
  	workScheduler = paramTelemetryWorkScheduler;
  }
}

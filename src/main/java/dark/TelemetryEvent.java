/*
 * Abstract base for telemetry analytics events that passes only the event name to AnalyticsEvent
 * and leaves the other constructor arguments at their defaults.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TelemetryEvent
  extends AnalyticsEvent
{
  private TelemetryEvent(String paramString)
  {
    super(paramString, null, null, 6, null);
  }
  
  public TelemetryEvent(String paramString, DefaultConstructorMarker paramDefaultConstructorMarker)
  {
    this(paramString);
  }
}

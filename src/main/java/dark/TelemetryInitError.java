/*
 * Analytics event named Telemetry Init Error whose single attribute, errorMessage, is the captured
 * throwable's message, which may be null.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class TelemetryInitError
  extends TelemetryEvent
{
  private final Throwable error;
  
  @Override
  public Map<String, Object> getAttributesView()
  {
    return MapsKt.mapOf(TuplesKt.to("errorMessage", error.getMessage()));
  }
  
  public TelemetryInitError(Throwable paramThrowable)
  {
    super("Telemetry Init Error", null);
  	error = paramThrowable;
  }
}

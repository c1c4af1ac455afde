/*
 * Telemetry interface for marking named traces and setting which names are whitelisted.
 */
package dark;

public abstract interface TelemetrySink
{
  public abstract void trackEvent(String paramString, TraceEventType paramTraceEventType);
  
  public abstract void setWhitelist(String paramString);
  
  public abstract void trackCount(String paramString);
}

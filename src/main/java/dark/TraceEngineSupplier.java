/*
 * Zero-argument Kotlin lambda returning the TraceService singleton from its companion;
 * TelemetryInitializer wraps it in lazy so the lookup happens on first use.
 */
package dark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TraceEngineSupplier
  extends Lambda
  implements Function0
{
  public static final TraceEngineSupplier INSTANCE = new TraceEngineSupplier();
  
  @Override
  public Object invoke()
  {
    return getEngine();
  }
  
  public final TraceService getEngine()
  {
    return TraceService.companion.getInstance();
  }
  
  TraceEngineSupplier()
  {
    super(0);
  }
}

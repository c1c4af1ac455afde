/*
 * Dagger members injector that sets the uploader field on a telemetry worker. injectMembers casts
 * its argument, so passing any other type throws ClassCastException.
 */
package dark;

import com.obvaria.driver.ulysses.telemetry.TelemetryWorker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TelemetryWorkerMembersInjector
  implements MembersInjector
{
  private Provider<TelemetryUploader> traceUploadManagerProvider;
  
  public TelemetryWorkerMembersInjector(Provider<TelemetryUploader> traceUploadManagerProvider)
  {
    this.traceUploadManagerProvider = traceUploadManagerProvider;
  }
  
  @Override
  public void injectMembers(Object paramObject)
  {
    injectWorker((TelemetryWorker)paramObject);
  }
  
  public void injectWorker(TelemetryWorker paramTelemetryWorker)
  {
    // Asks the provider again on every injection, so each worker gets whatever instance the
    // provider hands out at that moment.
    injectTraceUploadManager(paramTelemetryWorker, traceUploadManagerProvider.get());
  }
  
  public static void injectTraceUploadManager(TelemetryWorker paramTelemetryWorker, TelemetryUploader paramTelemetryUploader)
  {
  	paramTelemetryWorker.traceUploadManager = paramTelemetryUploader;
  }
}

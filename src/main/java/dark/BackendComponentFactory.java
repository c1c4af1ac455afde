/*
 * Holds an Android context and two Clock values supplied by injection. It combines them with a
 * backend name into the CreationContext that BackendRegistry hands to each backend factory it
 * loads.
 */
package dark;

import android.content.Context;
import javax.inject.Inject;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.backends.CreationContext;

class BackendComponentFactory {
  private final Context context;
  private final Clock schedulerConfig;
  private final Clock clockConfig;

  @Inject
  BackendComponentFactory(Context context, Clock schedulerConfig, Clock clockConfig) {
    this.context = context;
    this.schedulerConfig = schedulerConfig;
    this.clockConfig = clockConfig;
  }

  CreationContext createBackend(String backendName) {
    // schedulerConfig is passed ahead of clockConfig, and both are Clock, so swapping them would
    // still compile.
    return CreationContext.create(this.context, this.schedulerConfig, this.clockConfig, backendName);
  }
}

package dark;

import android.content.Context;
import javax.inject.Inject;

/**
 * Both configs have the same type, so swapping the scheduler and clock arguments compiles without
 * error.
 */
class BackendComponentFactory {
  private final Context context;
  private final Config schedulerConfig;
  private final Config clockConfig;

  @Inject
  BackendComponentFactory(Context context, Config schedulerConfig, Config clockConfig) {
    this.context = context;
    this.schedulerConfig = schedulerConfig;
    this.clockConfig = clockConfig;
  }

  BackendInstance createBackend(String backendName) {
    return BackendInstance.create(this.context, this.schedulerConfig, this.clockConfig, backendName);
  }
}

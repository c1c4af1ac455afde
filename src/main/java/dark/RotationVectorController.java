/*
 * Starts and stops a RotationSensorListener whose samples come back through RotationForwarder to
 * eventSink. start registers with linear acceleration required and records the outcome in the
 * startup trace as ROTATION_VECTOR_STARTED; stop unregisters, which also emits one last sample.
 */
package dark;

import android.hardware.SensorManager;

public final class RotationVectorController {
  public final com.google.android.libraries.navigation.internal.lc.f eventSink;
  private final RotationSensorListener sensorListener;

  public RotationVectorController(com.google.android.libraries.navigation.internal.lc.f eventSink, SensorManager sensorManager) {
    this.eventSink = eventSink;
    sensorListener = new RotationSensorListener(new RotationForwarder(this), sensorManager);
  }

  public final boolean start(com.google.android.libraries.navigation.internal.on.a startupTrace) {
    com.google.android.libraries.navigation.internal.gj.b.d.a();
    // Passing true makes registration fail when no linear-acceleration sensor exists.
    boolean success = sensorListener.register(true);
    ProviderStatusReporter.reportStateFlag(
        startupTrace, ProviderStartupState.ROTATION_VECTOR_STARTED, success);
    return success;
  }

  public final void stop() {
    com.google.android.libraries.navigation.internal.gj.b.d.a();
    sensorListener.unregister();
  }
}

/*
 * Turns each orientation callback from RotationSensorListener into a new SensorSample2 and passes
 * it to the owning controller's eventSink; RotationVectorController creates it with itself as
 * owner.
 */
package dark;

final class RotationForwarder implements RotationSensorListener.OrientationCallback {
  private final RotationVectorController owner;

  RotationForwarder(RotationVectorController owner) {
    this.owner = owner;
  }

  @Override
  public final void onSample(long timestampMs, long dtNs,
      com.google.android.libraries.navigation.internal.dk.p orientation, float[] gravity, float[] magnetic,
      float maxRateOfTurn, float maxAcceleration) {
    SensorSample2 sample2 = new SensorSample2(timestampMs, dtNs, orientation,
        gravity, magnetic, maxRateOfTurn, maxAcceleration);
    owner.eventSink.a(sample2);
  }
}

/*
 * Listens to the uncalibrated gyroscope, gravity, linear-acceleration and uncalibrated magnetic
 * sensors, and at most about every 333 ms hands the callback a sample. Gyroscope events are
 * bias-corrected and integrated into an orientation and an elapsed time that resetState clears
 * after each emission, so each sample covers only the interval since the previous one. Gravity and
 * magnetic events overwrite the latest vectors, while gyroscope and acceleration events raise
 * running squared-magnitude maxima that emitSample converts and zeroes. unregister emits a final
 * sample and clears state so register can run again.
 */
package dark;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;

/**
 * Integrates the uncalibrated gyroscope into an orientation and reports it, together with the
 * gravity and magnetic field vectors and the peak rate of turn and acceleration.
 */
public class RotationSensorListener implements SensorEventListener {

  private static final com.google.android.libraries.navigation.internal.vw.c logger =
      com.google.android.libraries.navigation.internal.vw.c.a(
          "com/google/android/apps/gmm/map/location/rawlocationevents/d");

  /**
   * 90 degrees as radians, about 1.571; emitSample compares squared peaks with its square, about
   * 2.467, so a peak turn rate below about 1.571 rad/s is reported as NaN.
   */
  private static final float TILT_THRESHOLD = (float) Math.toRadians(90);

  private final SensorManager sensorManager;

  /**
   * Sensor time of the event that last triggered an emission; it starts at 0, so any event at or
   * after 333,000,000 ns can trigger the first one.
   */
  private long lastUpdateNanos;

  private final Sensor gyroSensor;
  private final Sensor gravitySensor;
  private final Sensor accelSensor;
  private final Sensor magnetSensor;

  private final com.google.android.libraries.navigation.internal.dk.p orientation =
      new com.google.android.libraries.navigation.internal.dk.p();
  private final float[] gravity = new float[3];
  private final float[] magnetic = new float[3];
  /**
   * Taken from the first gyroscope event carrying six values and then kept; neither resetState nor
   * unregister clears it.
   */
  private float[] gyroBias;
  private boolean hasGravity;
  private boolean hasMagnetic;
  private boolean firstSample = true;
  /**
   * Largest squared bias-corrected angular speed since the last emission; maxAccelSq does the same
   * for linear acceleration.
   */
  private float maxRotationSq;
  private float maxAccelSq;
  private long lastTimestamp;

  private final float[] angularVelocity = new float[4];
  private final com.google.android.libraries.navigation.internal.dk.p deltaRotation =
      new com.google.android.libraries.navigation.internal.dk.p();
  /**
   * Nanoseconds of gyroscope time integrated since the last reset, reported as dtNs except on a
   * first sample.
   */
  private long accumulatedDt;

  private final OrientationCallback callback;

  /** Callback for full sensor sample. */
  public interface OrientationCallback {
    void onSample(
        long timestampMs,
        long dtNs,
        com.google.android.libraries.navigation.internal.dk.p orientation,
        float[] gravity,
        float[] magnetic,
        float maxRateOfTurn,
        float maxAcceleration);
  }

  public RotationSensorListener(OrientationCallback callback, SensorManager sensorManager) {
    this.callback = callback;
    this.sensorManager = sensorManager;

    gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED);
    gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
    accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
    magnetSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED);
  }

  public boolean register(boolean includePedometer) {
    // The registerListener overload with a maximum report latency and a Handler needs API 19, so
    // older platforms report failure.
    if (Build.VERSION.SDK_INT < 19) {
      return false;
    }
    // Required sensors are missing.
    if (gyroSensor == null || gravitySensor == null ||
        (accelSensor == null && includePedometer)) {
      return false;
    }

    // Gyroscope and gravity are required and linear acceleration only when includePedometer is
    // true; the magnetic registration result is not counted.
    boolean success = true;
    firstSample = true;
    resetState();

    // Sensor events are sent on whatever thread we're running on.
    final Handler eventHandler = new Handler();
    // Gyroscope every 5000 µs (200 Hz), the others every 20000 µs (50 Hz), each with up to 166500
    // µs of batching; new Handler() needs a Looper on the calling thread.
    success &= sensorManager.registerListener(
        this, gyroSensor, 5000, 166500 /* max report latency */, eventHandler);
    if (accelSensor != null) {
      success &= sensorManager.registerListener(this, accelSensor,
          20000,  /* max report latency */ 166500, eventHandler);
    }
    success &= sensorManager.registerListener(
        this,
        gravitySensor,
        20000,
        166500 /* max report latency */,
        eventHandler);

    if (magnetSensor != null) {
      sensorManager.registerListener(
          this,
          magnetSensor,
          20000,
          166500 /* max report latency */,
          eventHandler);
    }

    return success;
  }

  public void unregister() {
    if (Build.VERSION.SDK_INT < 19) {
      return;
    }
    sensorManager.unregisterListener(this);

    // Emit a final sample.
    firstSample = true;
    // Setting firstSample first makes this final sample report dt 0 through the first-sample
    // branch of emitSample.
    emitSample(lastTimestamp / 1000000);
    // Re-initialize so we can re-register later.
    lastTimestamp = 0;
    hasGravity = false;
    hasMagnetic = false;
    maxRotationSq = 0;
    maxAccelSq = 0;
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int i) {
    // Pass.
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    float[] values = event.values;
    switch (event.sensor.getType()) {
      case Sensor.TYPE_GYROSCOPE_UNCALIBRATED:
        angularVelocity[0] = values[0];
        angularVelocity[1] = values[1];
        angularVelocity[2] = values[2];

        // values[3..5] carry the platform's bias estimate; only the first one seen is subtracted
        // from every later reading.
        if (values.length >= 6) {
          // Capture initial, approximately static bias.
          if (gyroBias == null) {
            gyroBias = new float[] {values[3], values[4], values[5]};
          }
        }
        if (gyroBias != null) {
          angularVelocity[0] -= gyroBias[0];
          angularVelocity[1] -= gyroBias[1];
          angularVelocity[2] -= gyroBias[2];
        }
        maxRotationSq = Math.max(maxRotationSq,
            angularVelocity[0] * angularVelocity[0] +
            angularVelocity[1] * angularVelocity[1] +
            angularVelocity[2] * angularVelocity[2]);

        // Needs a previous gyroscope time and a strictly later event; events at 1,000,000,000 and
        // 1,005,000,000 ns give dt 5,000,000 ns and dtSec 0.005.
        if (lastTimestamp != 0 && event.timestamp > lastTimestamp) {
          long dt = event.timestamp - lastTimestamp;
          float dtSec = 1e-9f * dt;
          // Integrate the angular velocity to a delta rotation.
          deltaRotation.a(angularVelocity, 1f * dtSec);
          // Extend our orientation data.
          orientation.d(orientation, deltaRotation);

          accumulatedDt += dt;
        }

        lastTimestamp = event.timestamp;
        break;

      case Sensor.TYPE_GRAVITY:
        // Just track the gravity vector.
        gravity[0] = values[0];
        gravity[1] = values[1];
        gravity[2] = values[2];
        hasGravity = true;
        break;

      case Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED:
        // Just track the magnetic field vector.
        magnetic[0] = values[0];
        magnetic[1] = values[1];
        magnetic[2] = values[2];
        hasMagnetic = true;
        break;

      case Sensor.TYPE_LINEAR_ACCELERATION:
        maxAccelSq = Math.max(maxAccelSq,
            values[0] * values[0] + values[1] * values[1] + values[2] * values[2]);
        break;
    }

    // Emit at most every 333 ms, once gravity is known.
    if (event.timestamp >= lastUpdateNanos + 333 * 1000000 &&
        hasGravity &&
        (firstSample || accumulatedDt > 0)) {
      emitSample(lastTimestamp / 1000000);
      lastUpdateNanos = event.timestamp;
    }
  }

  /** Emit the current sample and reset counting. */
  private final void emitSample(long timestampMs) {
    float maxRateOfTurn = maxRotationSq > TILT_THRESHOLD * TILT_THRESHOLD
        ? (float) Math.sqrt(maxRotationSq)
        : Float.NaN;
    // A squared acceleration peak of 12 exceeds 9 and reports about 3.46; a peak of 2, squared 4,
    // reports NaN.
    float maxAcceleration = maxAccelSq > 3 * 3 ? (float) Math.sqrt(maxAccelSq) : Float.NaN;

    // Reset sensor-based accounting.
    maxRotationSq = 0;
    maxAccelSq = 0;

    if (firstSample) {
      orientation.a(0f, 0f, 0f, 1f);
    }
    orientation.e(orientation);

    // gravity and magnetic are this listener's own arrays, overwritten by later events; magnetic
    // is null until a magnetic event arrives after construction or the last unregister.
    callback.onSample(timestampMs,
        firstSample ? 0 : accumulatedDt,
        orientation, gravity,
        hasMagnetic ? magnetic : null,
        maxRateOfTurn, maxAcceleration);

    firstSample = false;
    resetState();
  }

  /** Reset our relative accumulation state. */
  private final void resetState() {
    // The orientation tracks rotation relative to the last sample.
    orientation.a(0f, 0f, 0f, 1f);
    accumulatedDt = 0;
  }
}

/*
 * Forwards readings from the default pressure sensor to the sink: start registers with a
 * one-second sampling period and reports whether that worked, onSensorChanged throttles and
 * converts each reading, and stop unregisters.
 */
package dark;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

/**
 * Sensor listener for pressure. Posts pressure readings to the event sink at most about once per second.
 */
public class PressureSensorListener implements SensorEventListener {

    private static final com.google.android.libraries.navigation.internal.vw.c logger =
        com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/location/rawlocationevents/b");
    private final com.google.android.libraries.navigation.internal.lc.f sink;
    private final SensorManager sensorManager;
    private final Sensor pressureSensor;

    // Timestamp of the last posted reading, in nanoseconds.
    private long lastSampleTimestamp = 0L;

    public PressureSensorListener(com.google.android.libraries.navigation.internal.lc.f sink, SensorManager sensorManager) {
        this.sink = sink;
        this.sensorManager = sensorManager;
        pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
    }

    public void start(com.google.android.libraries.navigation.internal.on.a registry) {
        if (pressureSensor == null) {
            ProviderStatusReporter.reportStateFlag(registry, ProviderStartupState.PRESSURE_STARTED, false);
            return;
        }
        // new Handler() binds to the calling thread's Looper, so start must run on a thread with a
        // Looper and events are delivered there; 1000000 is the sampling period in microseconds.
        Handler handler = new Handler();

        // Sampling period: 1 second.
        boolean success =
            sensorManager.registerListener(this, pressureSensor, 1000000, handler);
        ProviderStatusReporter.reportStateFlag(registry, ProviderStartupState.PRESSURE_STARTED, success);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        if (event.sensor.getType() != Sensor.TYPE_PRESSURE || values.length <= 0) {
            return;
        }
        // processing just the first reading
        // reporting only about once per second
        if (event.timestamp - lastSampleTimestamp < 900_000_000) { return; } else {
            // Only a posted reading moves this mark. The 0.9 s gap is under the 1 s period, so
            // readings that arrive slightly early still pass: last posted at 5.00 s, an event at
            // 5.85 s is dropped and one at 5.95 s is posted.
            lastSampleTimestamp = event.timestamp;
        }
        // The timestamp goes from nanoseconds to milliseconds, and values[0], which Android
        // reports in hectopascals, is multiplied by 100 to give pascals.
        sink.a(new PressureReading(event.timestamp / 1_000_000L, values[0] * 100));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}

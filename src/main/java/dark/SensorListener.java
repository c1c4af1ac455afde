/*
 * Listens for Android step-detector events (sensor type 18) and turns each one into a SensorSample
 * posted through SensorSampleReporter, timestamped by the injected ri.a clock. start registers the
 * listener and posts a SensorStateEvent with the outcome; stop unregisters it. The registered flag
 * makes repeated start or stop calls do nothing.
 */
package dark;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

class SensorListener implements SensorEventListener {
   private static final com.google.android.libraries.navigation.internal.vw.c logTag = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/location/motionsensors/e");
   private final com.google.android.libraries.navigation.internal.lc.f eventBus;
   private final SensorManager sensorManager;
   private Sensor sensor;
   private final com.google.android.libraries.navigation.internal.ri.a clock;
   private boolean registered = false;
   private final SensorSampleReporter reporter;

   SensorListener(Context context, com.google.android.libraries.navigation.internal.ri.a clock,
         com.google.android.libraries.navigation.internal.lc.f eventBus, SensorSampleReporter reporter) {
      this.clock = clock;
      this.eventBus = eventBus;
      this.reporter = com.google.android.libraries.navigation.internal.vs.aj.a(reporter);
      // The sensor manager or the step detector may be absent; both fields then stay null and
      // start and stop do nothing.
      this.sensorManager = (SensorManager) context.getSystemService("sensor");
      if (this.sensorManager != null) {
         this.sensor = this.sensorManager.getDefaultSensor(18);
      }
   }

   public void start() {
      com.google.android.libraries.navigation.internal.mx.an.LOCATION_SENSORS.a(true);
      if (!this.registered && this.sensorManager != null && this.sensor != null) {
         // Delay 3 is SENSOR_DELAY_NORMAL. The no-argument Handler binds to the calling thread's
         // Looper, so callbacks arrive on that thread and start must run on a thread that has one.
         this.registered = this.sensorManager.registerListener(this, this.sensor, 3, new Handler());
         if (this.registered) {
            this.eventBus.a(new SensorStateEvent(true));
         } else {
            this.eventBus.a(new SensorStateEvent(false));
         }
      }

   }

   public void stop() {
      com.google.android.libraries.navigation.internal.mx.an.LOCATION_SENSORS.a(true);
      if (this.sensorManager != null && this.registered) {
         this.sensorManager.unregisterListener(this);
         this.registered = false;
      }

   }

   /**
    * Readings inside the event are ignored; each callback reports type 18, the clock's e() time
    * and a value of 1.0.
    */
   @Override
   public void onSensorChanged(SensorEvent event) {
      this.reporter.reportSample(18, this.clock.e(), 1.0F);
   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }
}

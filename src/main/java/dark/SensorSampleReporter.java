/*
 * Wraps each reading's sensor id, timestamp and value in a new SensorSample and passes it to the a
 * method of the object given at construction.
 */
package dark;

final class SensorSampleReporter {
   private final com.google.android.libraries.navigation.internal.lc.f bus;

   SensorSampleReporter(com.google.android.libraries.navigation.internal.lc.f bus) {
      this.bus = bus;
   }

   public void reportSample(int sensorId, long timestamp, float value) {
      SensorSample sample = new SensorSample(sensorId, timestamp, value);
      this.bus.a(sample);
   }
}

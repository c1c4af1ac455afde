/*
 * Supplies TimeSource time as SystemClock.elapsedRealtime milliseconds since boot, sleep included.
 */
package dark;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements TimeSource {
   @Override
   public long elapsedRealtimeMillis() {
      return SystemClock.elapsedRealtime();
   }
}

/*
 * Requests network-provider location updates only while two flags both hold: the screen-active
 * flag and the slow flag, which is set when a reported speed is at or below 30. a() subscribes the
 * two inner listeners through the shared listener object. Each inner listener flips its flag and
 * calls updateRegistration, which adds or removes networkListener so the registration follows both
 * flags. b() unsubscribes both listeners and clears both flags, so any registration still held is
 * removed.
 */
package dark;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.concurrent.TimeUnit;

public class SpeedAwareLocationSource implements com.google.android.libraries.navigation.internal.dg.j {

  public boolean isScreenActive;

  public final com.google.android.libraries.navigation.internal.ri.a speedSource;

  /**
   * Guards against registering networkListener twice and against removing it when it isn't
   * registered.
   */
  private boolean isRegistered;

  private final LocationManager locationManager;

  private static final com.google.android.libraries.navigation.internal.vw.c logTag =
      com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/location/mapinfo/e");

  /**
   * The minimum time between updates is 1000 ms, and the minimum distance passed below is 0, so
   * distance never holds updates back.
   */
  private static final long minIntervalMs = TimeUnit.SECONDS.toMillis(1L);

  private final LocationListener networkListener;
  private final ActiveStateListener screenListener = new ActiveStateListener();
  public final com.google.android.libraries.navigation.internal.lc.f listener;
  private final SpeedThresholdListener speedListener = new SpeedThresholdListener();
  public boolean isSlow = false;

  SpeedAwareLocationSource(Context ctx, com.google.android.libraries.navigation.internal.ri.a speedSource,
      com.google.android.libraries.navigation.internal.lc.f listener) {
    isScreenActive = false;
    isRegistered = false;
    networkListener = new NetworkLocationListener(this);
    locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
    this.speedSource = speedSource;
    this.listener = listener;
  }

  @Override
  public final void a() {
    ActivityEventSubscriber.subscribe(listener, screenListener);
    SpeedUpdateSubscriber.subscribe(listener, speedListener);
  }

  @Override
  public final void b() {
    listener.d(screenListener);
    listener.d(speedListener);
    isScreenActive = false;
    isSlow = false;
    // Both flags are false by now, so this takes the removal branch whenever a registration
    // exists.
    updateRegistration();
  }

  private void updateRegistration() {
    if (isScreenActive && isSlow) {
      if (!isRegistered) {
        try {
          locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minIntervalMs, 0.0F, networkListener);
          // The flag is only set once the request returns; a swallowed failure leaves it false, so
          // the next call with both flags true tries again.
          isRegistered = true;
        } catch (Exception ignored) {
        }
      }
    } else if (isRegistered) {
      try {
        locationManager.removeUpdates(networkListener);
        isRegistered = false;
      } catch (Exception ignored) {
      }
    }
  }

  final class ActiveStateListener {
    public final void onScreenActive() {
      // Returns early if the flag is already set, so repeated events do nothing; only b() clears
      // the flag.
      if (isScreenActive) return;
      isScreenActive = true;
      if (isSlow) {
        updateRegistration();
      }
    }
  }

  final class SpeedThresholdListener {
    public final void onSpeedUpdate(SpeedUpdate event) {
      float speed = event.getSpeed();
      // Only a crossing of the threshold triggers work: 25 while not slow sets isSlow and
      // registers if the screen is active, exactly 30 still counts as slow, and 31 while slow
      // clears the flag and removes the listener.
      if (speed <= 30.0F && !isSlow) {
        isSlow = true;
        updateRegistration();
      } else if (speed > 30.0F && isSlow) {
        isSlow = false;
        updateRegistration();
      }
    }
  }
}

/*
 * Starts and stops GPS location updates and a satellite tracker, and reports the results to an
 * event listener. Calling a() registers a listener with LocationManager and starts the tracker. It
 * then posts a RouteProgressEvent whose flag tells whether both steps succeeded. b() undoes both
 * steps. Tracker callbacks are forwarded to the same listener as SpeedUpdate events.
 */
package dark;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.concurrent.TimeUnit;

public class GpsLocationSource implements com.google.android.libraries.navigation.internal.dg.f {

  private final LocationListener locationListener;

  private final LocationManager locationManager;

  private static final com.google.android.libraries.navigation.internal.vw.c logTag =
      com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/location/mapinfo/a");
  public final com.google.android.libraries.navigation.internal.lc.f listener;
  private static final long minIntervalMs = TimeUnit.SECONDS.toMillis(1L);
  private final GpsSatelliteTracker speedTracker;

  GpsLocationSource(Context context, com.google.android.libraries.navigation.internal.lc.f listener) {
    // The GPS registration uses a listener whose callbacks do nothing, so data reaches the event
    // listener only through the satellite tracker callback.
    locationListener = new NoOpLocationListener();

    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

    this.listener = listener;

    speedTracker = new GpsSatelliteTracker(new SpeedCallback(), locationManager);
  }

  final class SpeedCallback implements GpsSatelliteTracker.SatelliteListener {
    @Override
    public final void onSatelliteUpdate(int ints, float bias) {
      listener.a(new SpeedUpdate(bias));
    }
  }

  @Override
  public void a() {
    try {
      locationManager.requestLocationUpdates(
          LocationManager.GPS_PROVIDER, minIntervalMs, 0.0F, locationListener);

      speedTracker.start();

      // Posted only when both calls return normally; any exception, such as a SecurityException
      // for a missing permission, posts false instead.
      listener.a(new RouteProgressEvent(true));
    } catch (Exception e) {
      listener.a(new RouteProgressEvent(false));
    }
  }

  @Override
  public void b() {
    try {
      locationManager.removeUpdates(locationListener);

      speedTracker.stop();
    } catch (Exception ignored) {

    }
  }
}

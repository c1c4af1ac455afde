package dark;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * The network location updates that SpeedAwareLocationSource asks for while the screen is active and the speed low:
 * each is posted to the source's event bus, as the location sensors post theirs.
 */
final class NetworkLocationListener implements LocationListener {
  private final SpeedAwareLocationSource source;

  NetworkLocationListener(SpeedAwareLocationSource source) {
    this.source = source;
  }

  @Override
  public final void onLocationChanged(Location location) {
    source.listener.a(PlatformLocation.fromLocation(location));
  }

  @Override
  public final void onProviderEnabled(String provider) {}

  @Override
  public final void onProviderDisabled(String provider) {}

  @Override
  public final void onStatusChanged(String provider, int status, Bundle extras) {}
}

/*
 * LocationListener whose four callbacks all do nothing; GpsLocationSource registers it with
 * LocationManager, so any GPS fixes delivered to it are dropped.
 */
package dark;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class NoOpLocationListener implements LocationListener {
  @Override
  public final void onProviderEnabled(String str) {}

  @Override
  public final void onProviderDisabled(String str) {}

  @Override
  public final void onStatusChanged(String str, int i, Bundle bundle) {}

  @Override
  public final void onLocationChanged(Location location) {}

  NoOpLocationListener() {}
}

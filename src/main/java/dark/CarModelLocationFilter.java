/*
 * Chooses per-vehicle location workarounds from vehicle info events and applies them in filter,
 * around the inherited filtering. onVehicleInfo recomputes every workaround flag from scratch on
 * each call. filter then either drops the fix, or passes an adjusted fix to
 * LocationFilter2.filter. When the filtered result has lost the input's speed, filter can also
 * send that speed to the listener on its own.
 */
package dark;

import android.location.Location;

/** Applies location workarounds for problems with specific car models. */
public class CarModelLocationFilter extends LocationFilter2 {
  private static final com.google.android.libraries.navigation.internal.vw.c logger =
            com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/location/navigation/l");
  /**
   * Version strings for which the third workaround in onVehicleInfo applies; they are matched
   * exactly with contains.
   */
  private static final com.google.android.libraries.navigation.internal.vu.ep<String> knownVersions =
      com.google.android.libraries.navigation.internal.vu.ep.a("70.00.021", "70.00.100", "70.00.120", "70.00.200");

  private com.google.android.libraries.navigation.internal.di.d listener;
  private boolean needsAudiFix = false;
  private boolean needsMazdaFix = false;
  private int carFlags = 0;
  private boolean needsVwFix = false;

  public CarModelLocationFilter(
      final com.google.android.libraries.navigation.internal.lp.b navState,
      final com.google.android.libraries.navigation.internal.ri.a clock,
      final com.google.android.libraries.navigation.internal.on.a log) {
    super(navState, clock, log);
  }

  public final void setListener(
      final com.google.android.libraries.navigation.internal.di.d listener) {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
    this.listener = listener;
  }

  public void onVehicleInfo(final GuidanceState vehicleData) {
    // Every flag is cleared first, so a disconnected or unmatched vehicle leaves only the reported
    // car flags in effect.
    this.reset();
    this.needsAudiFix = false;
    this.needsMazdaFix = false;
    this.needsVwFix = false;
    this.carFlags = vehicleData.getCarFlags();
    if (vehicleData.isConnected()) {
      final String make = vehicleData.getMake();
      if (make != null) {
        final String model = vehicleData.getModel();
        if (model != null) {
          if (vehicleData.hasHeadUnitInfo()) {
            final String trim = vehicleData.getHeadUnitModel();
            final String version = vehicleData.getSoftwareVersion();
            if (make.equals("Audi") && model.startsWith("37")
                && (version.startsWith("CLU6_MCM_AU_NAR") || version.startsWith("CLU7_MCM_AU_NAR"))) {
              this.needsAudiFix = true;
            }
            // The reported flags are replaced only when they are 0; 177 is 0xB1, which has both
            // 0x80 and 0x10 set and so passes the speed check in filter.
            if ("HYUNDAI".equals(make) && "TUCSON".equals(model) && "1.0".equals(version) && this.carFlags == 0) {
              this.carFlags = 177;
            }
            if ("Mazda".equals(make) && "Connectivity Master Unit".equals(trim)
                && CarModelLocationFilter.knownVersions.contains(version)) {
              this.needsMazdaFix = true;
            }
            if ("Volkswagen".equals(make) && "MIB3".equals(trim) && "2020".equals(vehicleData.getYear())) {
              this.needsVwFix = true;
            }
          }
        }
      }
    }
  }

  public final void onVehicleEvent(final FixCounts event) {
    this.updateSatelliteCount(event.getNumUsedInFix(), event.getNumInView());
  }

  @Override
  public com.google.android.libraries.navigation.internal.gd.f filter(final com.google.android.libraries.navigation.internal.gd.f in) {
    if (in == null) {
      return null;
    }
    // This workaround drops every fix by returning null before the inherited filter runs.
    if (this.needsMazdaFix) {
      return null;
    }
    // Drops fixes lying within 0.01 degrees of latitude and of longitude of one fixed point.
    if (this.needsVwFix && Math.abs(in.getLatitude() - 52.432109) < 0.01
        && Math.abs(in.getLongitude() - 10.797449) < 0.01) {
      return null;
    }
    // The inherited filter receives the builder's output rather than in itself, while the speed
    // check below still reads the original in.
    final com.google.android.libraries.navigation.internal.gd.f.c builder = new com.google.android.libraries.navigation.internal.gd.f.c().a((Location)in);
    if (this.needsAudiFix) {
      builder.b();
    }
    final com.google.android.libraries.navigation.internal.gd.f result = super.filter(builder.e());
    // Requires the 0x80 bit plus at least one of 0x40 or 0x10; the input speed is then forwarded
    // when the input had one but the filter dropped the fix or its speed.
    if ((this.carFlags & 0x80) != 0x0 && (this.carFlags & 0x50) != 0x0) {
      if (in.hasSpeed() && (result == null || !result.hasSpeed()) && this.listener != null) {
        this.listener.a(new com.google.android.libraries.navigation.internal.dj.h(in.h, in.getSpeed(), com.google.android.libraries.navigation.internal.di.c.b * in.getSpeed() + com.google.android.libraries.navigation.internal.di.c.a * 2.0));
      }
    }
    return result;
  }
}

/*
 * Builds AsphaltMap.MapConfig from vehicle and route data. The marker drawable id comes from
 * getDriverMarkerIcon, based on the legacy vehicle type and the truck flag. The fetch interval and
 * the move flag both come from the RouteDataSource.
 */
package com.obvaria.driver.ulysses.root.di;

import android.content.Context;
import android.content.res.Resources;

import com.obvaria.driver.car.R;
import com.obvaria.driver.views.map.AsphaltMap;

import dark.ResourceResolverKt;
import dark.RouteDataSource;
import dark.LegacyVehicleType;
import dark.VehicleTypeHelper;

import kotlin.NoWhenBranchMatchedException;

public final class AsphaltMapConfigModule {

  public final AsphaltMap.MapConfig createAsphaltMapConfig(RouteDataSource driverDirectionsDisplay,
                                                 VehicleTypeHelper driverConfigLoader, Context context) {
    int markerIcon = getDriverMarkerIcon(driverConfigLoader.getLegacyVehicleType(),
        context.getResources(), driverConfigLoader.isTruck());
    // The route source's timeout in milliseconds is reused as the marker fetch interval.
    long markerFetchInterval = driverDirectionsDisplay.getTimeoutMillis();
    boolean canMove = driverDirectionsDisplay.isEnabled();
    return new AsphaltMap.MapConfig(markerIcon, markerFetchInterval, canMove);
  }

  /**
   * isTruck matters only for KILAT_BIKE. Any vehicle type without a case throws
   * NoWhenBranchMatchedException, so a new LegacyVehicleType needs a case here. A null type throws
   * NullPointerException at the switch.
   */
  private int getDriverMarkerIcon(LegacyVehicleType vehicleType, Resources resources, boolean isTruck) {
    String markerName = null;
    switch (vehicleType) {
      case CAR:
      // CAR and SGCAR share the same "car" marker name.
      case SGCAR:
        markerName = "car";
        break;
      case BIKE:
        markerName = "bike";
        break;
      case BIRD:
        markerName = "bird";
        break;
      case KILAT_BIKE:
        // For example, KILAT_BIKE with isTruck true gives "kilat_gobox", and with false gives
        // "kilat_bike".
        markerName = isTruck ?
            "kilat_gobox" :
            "kilat_bike";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    // The chosen name and the base drawable ic_driver_location_marker go to resolveStringId, whose
    // int result becomes the marker icon.
    return ResourceResolverKt.resolveStringId(resources, R.drawable.ic_driver_location_marker, markerName);
  }
}

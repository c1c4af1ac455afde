/*
 * Picks the map's starting position and zoom from the driver's country region.
 */
package com.obvaria.driver.ulysses.root.di;

import com.obvaria.driver.views.map.AsphaltMap;
import com.google.android.gms.maps.model.LatLng;

import dark.CountryCodeHolder;
import dark.CountryRegion;
import dark.DefaultMapLocation;

public final class DefaultLocationModule {

  public final DefaultMapLocation createDefaultLocation() {
    CountryRegion countryCode = CountryCodeHolder.INSTANCE.getRegion();
    DefaultMapLocation returns = null;
    // A null region throws NullPointerException at this switch; every region not listed, including
    // any added later, falls to the default coordinates.
    switch (countryCode) {
      case SINGAPORE:
        // Every branch uses the city zoom level; only the coordinates differ.
        returns = new DefaultMapLocation(new LatLng(1.351019, 103.866308), AsphaltMap.ZoomLevel.CITY.get());
        break;
      case VIETNAM:
        returns = new DefaultMapLocation(new LatLng(10.772106, 106.698204), AsphaltMap.ZoomLevel.CITY.get());
        break;
      case THAILAND:
        returns = new DefaultMapLocation(new LatLng(13.735112, 100.538815), AsphaltMap.ZoomLevel.CITY.get());
        break;
      default:
        returns = new DefaultMapLocation(new LatLng(-6.201072, 106.849085), AsphaltMap.ZoomLevel.CITY.get());
    }
    return returns;
  }
}

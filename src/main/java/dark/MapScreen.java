/*
 * Contract for a view that hosts a map: loading indicator, readiness and location checks, enabling
 * and clearing, plus access to the map, locator, style and screen type.
 */
package dark;

import com.obvaria.driver.views.map.AsphaltMap;

public interface MapScreen {
   void showMapLoading();

   void hideMapLoading();

   boolean isMapReady();

   boolean isLocationEnabled();

   void setMapEnabled(boolean enabled);

   AsphaltMap getMap();

   RootNavigator getMapStyle();

   AsphaltMap.Locator getLocator();

   ScreenCommand<?> getScreenType();

   void clearMap();
}

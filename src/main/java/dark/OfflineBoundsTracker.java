/*
 * Builds a bounding box around the routes it is given and counts how many routes it has accepted.
 * Both are saved in SharedPreferences so they survive a restart. The constructor restores the
 * saved state. Each accepted route change widens the box and saves it again through persistBounds.
 * Once the count reaches minJourneys, onRouteChanged calls the listener's a() and then clearBounds
 * wipes both the fields and the stored keys.
 */
package dark;

import android.content.SharedPreferences;
import com.google.android.gms.maps.model.LatLngBounds;

public final class OfflineBoundsTracker implements RouteListener {
   private final int minJourneys;
   private final com.google.android.libraries.navigation.internal.sb.n listener;
   private final SharedPreferences prefs;
   /**
    * Number of routes accepted since the last reset, mirrored under the num_journeys key.
    */
   private int journeyCount;
   /**
    * Null means no box has been accumulated yet.
    */
   private LatLngBounds bounds;

   public OfflineBoundsTracker(com.google.android.libraries.navigation.internal.sb.n listener, SharedPreferences prefs) {
      this(listener, prefs, 25);
   }

   private OfflineBoundsTracker(com.google.android.libraries.navigation.internal.sb.n listener, SharedPreferences prefs, int minJourneys) {
      this.listener = listener;
      this.prefs = prefs;
      this.minJourneys = 25;
      // Restore the bounds accumulated by earlier journeys, if any were stored.
      if (prefs.contains("navsdk_offline_bounds_east_key")) {
         // Only the east key decides whether state is restored, so any other key that is absent
         // reads back as the 9.99E12F default.
         this.journeyCount = prefs.getInt("navsdk_offline_bounds_num_journeys_key", 0);
         float east = prefs.getFloat("navsdk_offline_bounds_east_key", 9.99E12F);
         float west = prefs.getFloat("navsdk_offline_bounds_west_key", 9.99E12F);
         float sourth = prefs.getFloat("navsdk_offline_bounds_south_key", 9.99E12F);
         float north = prefs.getFloat("navsdk_offline_bounds_north_key", 9.99E12F);
         this.bounds = new LatLngBounds(new NavigationLatLng(sourth, west), new NavigationLatLng(north, east));
      } else {
         this.bounds = null;
      }

   }

   @Override
   public final void onRouteChanged(com.google.android.libraries.navigation.internal.sp.a route) {
      // With a null listener, route changes are ignored completely: nothing is counted or saved.
      if (this.listener != null) {
         int total = 0;
         for (com.google.android.libraries.navigation.internal.sp.f step : route.g()) {
            total += step.b;
         }

         // A route counts only if e() is non-empty and the b values of g() sum to less than 48000;
         // a total of 50000 leaves both the count and the box unchanged.
         if (!route.e().isEmpty() && total < 48000) {
            boolean first = true;
            double north;
            double sourth;
            double east;
            double west;
            // With no prior box, north and east start very low and south and west very high, so
            // the first real coordinate replaces all four.
            if (this.bounds == null) {
               north = -9.989999558656E12D;
               sourth = 9.989999558656E12D;
               east = -9.989999558656E12D;
               west = 9.989999558656E12D;
            } else {
               NavigationLatLng northEastBounds = this.bounds.northeast;
               north = northEastBounds.latitude;
               NavigationLatLng routeSouthWestBounds = this.bounds.southwest;
               sourth = routeSouthWestBounds.latitude;
               east = northEastBounds.longitude;
               west = routeSouthWestBounds.longitude;
            }

            // Grow the bounds by the first point of the route and the end point of every segment.
            for (com.google.android.libraries.navigation.internal.sp.d nextSegment : route.e()) {
               if (first) {
                  NavigationLatLng start = nextSegment.b.get(0);
                  if (start.latitude > north) {
                     north = start.latitude;
                  }
                  if (start.latitude < sourth) {
                     sourth = start.latitude;
                  }
                  if (start.longitude > east) {
                     east = start.longitude;
                  }
                  if (start.longitude < west) {
                     west = start.longitude;
                  }
                  first = false;
               }

               NavigationLatLng routeNorthEastBounds = nextSegment.a();
               // The four tests are independent, so a single point can move north and south at
               // once, as happens for the first point against the sentinels.
               if (routeNorthEastBounds.latitude > north) {
                  north = routeNorthEastBounds.latitude;
               }
               if (routeNorthEastBounds.latitude < sourth) {
                  sourth = routeNorthEastBounds.latitude;
               }
               if (routeNorthEastBounds.longitude > east) {
                  east = routeNorthEastBounds.longitude;
               }
               if (routeNorthEastBounds.longitude < west) {
                  west = routeNorthEastBounds.longitude;
               }
            }

            // The count is incremented before saving, so the stored count already includes this
            // route.
            ++this.journeyCount;
            this.bounds = this.persistBounds(sourth, west, north, east);
            // With 25 as the threshold, the 25th accepted route calls the listener and then
            // resets, so the next route starts a fresh box from the sentinels.
            if (this.journeyCount >= this.minJourneys) {
               this.listener.a();
               this.clearBounds();
            }

         }
      }
   }

   private final void clearBounds() {
      this.bounds = null;
      this.journeyCount = 0;
      // commit() writes synchronously, so the keys are gone before the next route arrives.
      this.prefs.edit().remove("navsdk_offline_bounds_num_journeys_key").remove("navsdk_offline_bounds_west_key").remove("navsdk_offline_bounds_east_key").remove("navsdk_offline_bounds_south_key").remove("navsdk_offline_bounds_north_key").commit();
   }

   private final LatLngBounds persistBounds(double sourth, double west, double north, double east) {
      LatLngBounds bounds = new LatLngBounds(new NavigationLatLng(sourth, west), new NavigationLatLng(north, east));
      // Coordinates are narrowed to float here, so a box restored after a restart can differ
      // slightly from the double-precision box this method returns.
      this.prefs.edit().putInt("navsdk_offline_bounds_num_journeys_key", this.journeyCount).putFloat("navsdk_offline_bounds_west_key", (float)west).putFloat("navsdk_offline_bounds_east_key", (float)east).putFloat("navsdk_offline_bounds_south_key", (float)sourth).putFloat("navsdk_offline_bounds_north_key", (float)north).commit();
      return bounds;
   }
}

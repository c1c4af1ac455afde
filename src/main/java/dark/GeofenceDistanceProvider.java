/*
 * Supplies geofence switches, pickup and dropoff radii per service type, and distances between
 * points, which may be null.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

public interface GeofenceDistanceProvider {
   boolean isGeofenceEnabled(GeofenceType type);

   float getPickupThreshold(int serviceType);

   float getDropoffThreshold(int serviceType);

   Float distanceBetween(LatLng from, LatLng to);
}

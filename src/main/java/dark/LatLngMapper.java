/*
 * Copies a LatLng's latitude and longitude into a new LatLng instance.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;


public final class LatLngMapper {
    public static final LatLng toNavigationLatLng(com.google.android.gms.maps.model.LatLng latLng) {
        return new LatLng(latLng.latitude, latLng.longitude);
    }
}

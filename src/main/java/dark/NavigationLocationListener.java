/*
 * Receives notice of each location added or removed, and of a clear.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

public interface NavigationLocationListener {

    void onLocationAdded(LatLng latLng);
    void onLocationRemoved(LatLng latLng);
    void onClear();
}

/*
 * Waits for the map to finish loading and then animates the camera to fit the given bounds with
 * 100 pixels of padding. newLatLngBounds without a size needs the map to be laid out.
 */
package dark;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;

public class CameraBoundsCallback implements GoogleMap.OnMapLoadedCallback {
    private final LatLngBounds bounds;
    private GoogleMap map;

    public CameraBoundsCallback(LatLngBounds bounds, GoogleMap map) {
        this.bounds = bounds;
        this.map = map;
    }

    @Override
    public void onMapLoaded() {
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
    }
}

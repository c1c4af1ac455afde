/*
 * View contract for a map screen: markers, camera moves, drawing and clearing a route, showing the
 * user's location and zoom-to-fit.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

public interface HailMapView extends MvpView2 {
    void addMarker(LatLng position);

    void moveCamera(LatLng position);

    void drawRouteTo(LatLng position);

    void clearRoute();

    void hideMarkers();

    void showMyLocation();

    void zoomToFit();
}

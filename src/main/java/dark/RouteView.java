/*
 * View callbacks for showing a message and drawing a route from LatLng points.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface RouteView {
    void showMessage(String message);

    void drawRoute(List<LatLng> points, Integer intenvalTime);
}

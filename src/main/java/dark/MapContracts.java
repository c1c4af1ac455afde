/*
 * Groups two contracts for a map screen: a view that shows titles, markers, routes, distances and
 * messages and reads a query, and a marker store addressed by integer index.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

public final class MapContracts {
    public interface MapScreen extends MvpView2 {
        void showMapTitle(String title);

        void showMarkerAt(LatLng position);

        void showRoute(String origin, String destination);

        void showDistance(String origin, String destination);

        void showMessage(String message);

        String readQuery();
    }

    public interface MapState {
        ShipmentModel markerAt(int index);

        void addMarker(int index);

        void selectMarker(int index);

        void updateMarker(int index);

        void removeMarker(int index);

        int count();
    }
}

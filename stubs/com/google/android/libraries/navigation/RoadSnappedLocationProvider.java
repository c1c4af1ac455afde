// Stand-in for com.google.android.libraries.navigation.RoadSnappedLocationProvider, whose library the registry doesn't serve: with no
// navigation engine no road-snapped location comes, so listeners are only kept.
package com.google.android.libraries.navigation;

import android.location.Location;
import java.util.concurrent.CopyOnWriteArrayList;

public class RoadSnappedLocationProvider {
    public interface LocationListener {
        void onLocationChanged(Location location);
    }

    private final CopyOnWriteArrayList<LocationListener> listeners = new CopyOnWriteArrayList<>();

    RoadSnappedLocationProvider() {
    }

    public void addLocationListener(LocationListener listener) {
        listeners.add(listener);
    }

    public void removeLocationListener(LocationListener listener) {
        listeners.remove(listener);
    }
}

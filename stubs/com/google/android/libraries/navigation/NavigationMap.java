// Stand-in for com.google.android.libraries.navigation.NavigationMap, whose library the registry doesn't serve: the interface that
// NavigationMapImpl implements.
package com.google.android.libraries.navigation;

import com.google.android.gms.maps.model.LatLng;

public interface NavigationMap {
    interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    Marker addMarker(MarkerOptions options);

    void removeAllMarkers();

    void setPadding(int left, int top, int right, int bottom);

    void setOnMapClickListener(OnMapClickListener listener);

    void setTrafficEnabled(boolean enabled);

    Projection getProjection();
}

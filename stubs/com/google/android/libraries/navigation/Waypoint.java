// Stand-in for com.google.android.libraries.navigation.Waypoint, whose library the registry doesn't serve.
package com.google.android.libraries.navigation;

import com.google.android.gms.maps.model.LatLng;

public class Waypoint {
    private final LatLng position;
    private final String title;

    private Waypoint(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public static Waypoint fromLatLng(double latitude, double longitude, String title) {
        return new Waypoint(new LatLng(latitude, longitude), title);
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}

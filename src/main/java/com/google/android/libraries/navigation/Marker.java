package com.google.android.libraries.navigation;

import android.graphics.Bitmap;

import com.google.android.libraries.navigation.internal.sp.c;

import dark.NavigationLatLng;
import com.google.android.gms.maps.model.LatLng;

/**
 * A handle to a marker associated with a Map object.
 */
public class Marker {

    /**
     * Every getter reads state directly, so later changes to state show up in later calls.
     */
    public final c state;

    Marker(c markerState) {
        state = markerState;
    }

    /**
     * Returns the icon associated with the marker.
     *
     * @return The marker's bitmap icon, otherwise null.
     */
    public Bitmap getIcon() {
        // The stored Bitmap is returned as-is and may be null.
        return state.a;
    }

    /**
     * Returns the LatLng position of the marker.
     */
    public LatLng getPosition() {
        NavigationLatLng latlng = state.b;
        // Unlike MarkerOptions.getPosition there is no null check, so state.b must be set. Each
        // call returns a new LatLng.
        return new LatLng(latlng.latitude, latlng.longitude);
    }

    /**
     * Returns the title of the marker, otherwise null.
     */
    public String getTitle() {
        return state.c;
    }

    /**
     * Returns the x-axis anchor position of the marker.
     */
    public float getAnchorU() {
        return state.d;
    }

    /**
     * Returns the y-axis anchor position of the marker.
     */
    public float getAnchorV() {
        return state.e;
    }
}

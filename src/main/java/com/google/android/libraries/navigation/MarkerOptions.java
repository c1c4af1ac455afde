package com.google.android.libraries.navigation;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.sp.b;

import dark.NavigationLatLng;
import com.google.android.gms.maps.model.LatLng;

/**
 * Defines a set of options for configuring an associated marker.
 */
public class MarkerOptions implements Parcelable {

    /**
     * Parcelable requires this static field. It must read back exactly what state writes in
     * writeToParcel.
     */
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new e();

    /**
     * All options live in state, and parceling delegates entirely to it.
     */
    public final b state = new b();

    /**
     * Sets the icon to use in the marker.
     */
    public MarkerOptions icon(Bitmap icon) {
        // Written straight to the field rather than through a setter on b. Null is accepted.
        state.a = icon;
        return this;
    }

    /**
     * Sets the {@link LatLng} position of the marker.
     */
    public MarkerOptions position(LatLng position) {
        // A null position throws NullPointerException here. The value is converted to NavigationLatLng
        // before it is stored.
        NavigationLatLng latLng = new NavigationLatLng(position.latitude, position.longitude);
        state.a(latLng);
        return this;
    }

    /**
     * Sets the title of the marker.
     */
    public MarkerOptions title(String title) {
        state.a(title);
        return this;
    }

    /**
     * Specifies the anchor to be at a particular point in the marker image.
     *
     * @param anchorU The U (horizontal) coordinate where the anchor is at.
     * @param anchorV The V (vertical) coordinate where the anchor is at.
     */
    public MarkerOptions anchor(float anchorU, float anchorV) {
        // Both values are passed on without any range check here.
        state.a(anchorU, anchorV);
        return this;
    }

    /**
     * Returns the icon that was set in the options, otherwise null.
     */
    public Bitmap getIcon() {
        return state.a;
    }

    /**
     * Returns the LatLng position of the marker, otherwise null.
     */
    public LatLng getPosition() {
        NavigationLatLng latlng = state.b;
        // Null until position has been called. Each call returns a new LatLng.
        return (latlng == null ? null : new LatLng(latlng.latitude, latlng.longitude));
    }

    /**
     * Returns the set title of the marker.
     */
    public String getTitle() {
        return state.c;
    }

    /**
     * Returns the x-axis anchor position of the marker. See {@link #anchor(float, float)} for
     * details.
     */
    public float getAnchorU() {
        return state.d;
    }

    /**
     * Returns the y-axis anchor position of the marker. See {@link #anchor(float, float)} for
     * details.
     */
    public float getAnchorV() {
        return state.e;
    }

    @Override
    public int describeContents() {
        // Delegated, so the result depends only on state.
        return state.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Everything written comes from state. Nothing held by this wrapper is parceled on its
        // own.
        state.writeToParcel(dest, flags);
    }
}

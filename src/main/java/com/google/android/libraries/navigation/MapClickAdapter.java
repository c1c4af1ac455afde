/*
 * Adapts internal map click callbacks to a public click listener: each internal coordinate is
 * copied by latitude and longitude into a new public LatLng before the wrapped listener is called.
 */
package com.google.android.libraries.navigation;

import dark.NavigationLatLng;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.navigation.NavigationMap.OnMapClickListener;

/**
 * A map click callback that delegates to a public {@link NavigationMap.OnMapClickListener}
 * implementation.
 */
final class MapClickAdapter implements com.google.android.libraries.navigation.internal.sb.l {

  private final NavigationMap.OnMapClickListener listener;

  MapClickAdapter(NavigationMap.OnMapClickListener listener) {
    this.listener = listener;
  }

  @Override
  public final void a(NavigationLatLng latLng2) {
    this.listener.onMapClick(new LatLng(latLng2.latitude, latLng2.longitude));
  }
}

/*
 * Zip combiner for loadGoogleMap: it returns the GoogleMap and drops the MapView, whose Single
 * only signals that layout has finished with a non-zero size.
 */
package com.obvaria.driver.views.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import io.reactivex.functions.BiFunction;


final class SecondArgSelector<T1, T2, R> implements BiFunction<MapView, GoogleMap, GoogleMap> {
    public static final SecondArgSelector INSTANCE = new SecondArgSelector();

    SecondArgSelector() {
    }

    @Override // dark.BiFunction
    public GoogleMap apply(MapView mapView, GoogleMap googleMap) {
        return select(mapView, googleMap);
    }

    public final GoogleMap select(MapView view, GoogleMap googleMap) {
        return googleMap;
    }
}

/*
 * Passed to getMapAsync by MapReadyEmitter; it completes the given Single emitter with the
 * GoogleMap once Maps reports the map ready.
 */
package com.obvaria.driver.views.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import io.reactivex.SingleEmitter;


final class MapReadyCallback implements OnMapReadyCallback {
    final SingleEmitter emitter;

    MapReadyCallback(SingleEmitter singleEmitter) {
        this.emitter = singleEmitter;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.emitter.onSuccess(googleMap);
    }
}

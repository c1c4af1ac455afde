/*
 * Source for the map-ready Single: each subscription asks the MapView for its map asynchronously
 * and completes when MapReadyCallback receives it.
 */
package com.obvaria.driver.views.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


final class MapReadyEmitter implements SingleOnSubscribe<GoogleMap> {
    final MapView mapView;

    MapReadyEmitter(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void subscribe(SingleEmitter<GoogleMap> singleEmitter) {
        this.mapView.getMapAsync(new MapReadyCallback(singleEmitter));
    }
}

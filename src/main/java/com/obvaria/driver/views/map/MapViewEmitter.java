/*
 * Source for the layout Single: each subscription registers a GlobalLayoutWaiter on the map view,
 * which completes with that view once the view has a non-zero size.
 */
package com.obvaria.driver.views.map;

import com.google.android.gms.maps.MapView;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


final class MapViewEmitter implements SingleOnSubscribe<MapView> {
    final MapView mapView;

    MapViewEmitter(MapView mapView2) {
        this.mapView = mapView2;
    }

    @Override
    public final void subscribe(SingleEmitter<MapView> singleEmitter) {
        this.mapView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutWaiter(this.mapView, this, singleEmitter));
    }
}

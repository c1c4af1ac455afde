/*
 * Handles a GeoJSON layer emitted by an RxJava stream by taking it off the map, then runs the
 * optional callback if one was given.
 */
package com.obvaria.driver.ulysses.home

import io.reactivex.functions.Consumer
import com.google.maps.android.data.geojson.GeoJsonLayer

class CallbackConsumer constructor(
    private val callback : Function0<Unit>?
) : Consumer<GeoJsonLayer> {
    override fun accept(heatmapData: GeoJsonLayer) {
        heatmapData.removeLayerFromMap()
        if (callback != null) callback.invoke()
    }
}

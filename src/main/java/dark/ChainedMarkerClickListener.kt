/*
 * Handles marker taps on a Google map, running a callback only for the marker whose options it was
 * built with, as set up by MapOverlayController.addPickupMarker.
 */
package dark

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.Unit

internal class ChainedMarkerClickListener(
    private val chainedMarkerOptions: MarkerOptions,
    private val controller: MapOverlayController,
    private val latLng: LatLng,
    private val markerView: MarkerView,
    private val flag: BooleanRef,
    private val callback: () -> Unit
) : GoogleMap.OnMarkerClickListener {

    // Only a tap on the pickup marker itself triggers the callback; every click is consumed
    override fun onMarkerClick(clickedMarker: Marker): Boolean {
        // Markers are matched by LatLng equality, so any marker placed at exactly the same
        // coordinates also triggers the callback.
        if (clickedMarker.position == chainedMarkerOptions.position) {
            this@ChainedMarkerClickListener.callback()
        }
        return true
    }
}

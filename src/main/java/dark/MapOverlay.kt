/*
 * Hosts a map screen by inflating a map view once, loading the map asynchronously, and moving that
 * same view into whatever container each attach call supplies. The map-ready callback runs after
 * loading completes. On later attaches it runs at once, after the map is cleared of earlier
 * markers. Once loaded, googleMap backs the marker and camera helpers, which throw if called
 * before the map has loaded, since the property is lateinit.
 */
package dark

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvaria.driver.views.map.AsphaltMap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.ref.WeakReference
import kotlin.Unit

class MapOverlay(context: Context,
                 lifecycleProvider: LifecycleProvider2,
                 private val mapCallbacks: AsphaltMap.MapConfig,
                 private val locationSource: MapConfig)
    : ScreenHost(context, lifecycleProvider) {

    private lateinit var content: View
    private var originMarkerIcon = AppResources4.Drawables.ic_origin_marker

    var mapView: AsphaltMap? = null
        private set
    private var lifecycleDelegate: AsphaltMap.LifecycleDelegate? = null
    var locator: AsphaltMap.Locator? = null
        private set

    private lateinit var googleMap: GoogleMap
    /**
     * Holds the callback waiting for loading to finish. A later attach during loading replaces it,
     * so only the newest callback runs.
     */
    private var pendingMapReady: (() -> Unit)? = null

    fun attach(container: ViewGroup, onMapReadyCallback: () -> Unit) {
        // Only the first call inflates and loads the map. Later calls reuse the loaded map, clear
        // it and invoke the callback at once, or invoke it when loading completes if still loading.
        if ( mapView == null ) {
            content = LayoutInflater.from(context).inflate(AppResources4.Layouts.map_view, null, false)

            mapView = content.findViewById(AppResources4.Ids.asphalt_map)

            initMap(onMapReadyCallback)
        } else if ( ::googleMap.isInitialized ) {
            googleMap.clear()
            onMapReadyCallback()
        } else {
            pendingMapReady = onMapReadyCallback
        }

       // A view can have only one parent, so the map view is detached from its previous container
       // before it is added to the new one.
       mapView?.let {
            if ( it.parent != null ) {
                (it.parent as ViewGroup).removeView(it)
            }
            container.addView(it)
        }
    }

    private fun createMapOptions(): AsphaltMap.ZoomConfig {
        return AsphaltMap.ZoomConfig(AsphaltMap.ZoomLevel.CITY, AsphaltMap.ZoomLevel.BUILDINGS)
    }

    private fun initMap(onMapReadyCallback: () -> Unit) = mapView?.let {
            pendingMapReady = onMapReadyCallback
            lifecycleDelegate = AsphaltMap.LifecycleDelegate(it, lifecycleProvider.lifecycle)

            // The locator holds the map view through a weak reference.
            locator = AsphaltMap.Locator(WeakReference(it), lifecycleProvider.lifecycle, mapCallbacks, locationSource)

            mapView?.loadMap(createMapOptions(), {
                this@MapOverlay.googleMap = it
                locator?.subscribeLocation({}, {})
                locator?.checkAndEnableLocation()
                // The callback is copied and cleared before it runs, so it fires at most once.
                val callback = pendingMapReady
                pendingMapReady = null
                callback?.invoke()
            }, {})
    }

    fun addOriginMarker(position: LatLng): Marker {
        // Uses the lateinit googleMap, so this throws before the map has loaded, and the result of
        // addMarker is asserted non-null.
        return googleMap.addMarker(
            MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromResource(originMarkerIcon))
        )!!
    }

    fun buildBounds(positions: List<LatLng>): LatLngBounds {
        val boundsBuilder = LatLngBounds.Builder()
        positions.forEach { boundsBuilder.include(it) }
        // The builder throws IllegalStateException when no position was included, so an empty list
        // fails here.
        return boundsBuilder.build()
    }

    fun animateToBounds(bottomPadding: Int = 0, bounds: LatLngBounds) {
        val mapPadding = context.resources.getDimensionPixelOffset(AppResources4.Dimens.map_bounds_padding)
        val topPadding = context.resources.getDimensionPixelOffset(AppResources4.Dimens.map_padding_top)
        // For example, a caller's 200 px with a 48 px map_padding_bottom resource gives 248 px of
        // bottom padding.
        val mapBottomPadding = bottomPadding + context.resources.getDimensionPixelOffset(AppResources4.Dimens.map_padding_bottom)
        // Padding narrows the region the camera fits the bounds into, and mapPadding is added
        // inside that region around the bounds.
        googleMap.setPadding(0, topPadding, 0, mapBottomPadding)
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapPadding))
    }

    override fun isDisabled(): Boolean {
        return false
    }
}

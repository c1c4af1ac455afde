/*
 * Draws markers and two route lines on the map inside an AsphaltMap, and removes them again. Every
 * method that touches the map does nothing when the wrapper or its inner map is null. Each added
 * marker goes into one shared list, so clear can remove them all together. The pickup and instant
 * markers are also kept in their own fields, so they can be removed one at a time. The origin and
 * destination marker options and the drawn polylines are kept, so the two bounds methods can later
 * compute camera bounds.
 */
package dark

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import com.obvaria.driver.views.map.AsphaltMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.Pair
import kotlin.Unit

class MapOverlayController(
    private val context: Context,
    private val map: AsphaltMap?
) {

    /**
     * Holds every marker this class adds. removePickupMarker and
     * clearInstantMarkerAndSecondaryRoute take their marker out first, so clear does not remove it
     * a second time.
     */
    private val markers = mutableListOf<Marker>()

    private var originIconRes: Int = com.obvaria.driver.car.R.drawable.ulysses_ic_pickup_marker
    private var destinationIconRes: Int = com.obvaria.driver.car.R.drawable.ulysses_ic_dropoff_marker
    private var instantIconRes: Int = com.obvaria.driver.car.R.drawable.ulysses_ic_instant_marker

    /**
     * Changes only the icons used by later addOriginAndDestinationMarkers calls; markers already
     * on the map keep their icons. The instant icon cannot be changed here.
     */
    fun setIconResources(
        origin: Int,
        destination: Int
    ) {
        originIconRes = origin
        destinationIconRes = destination
    }

    /**
     * Kept after the markers are drawn so the bounds methods can read their positions. A later
     * call with a non-null point replaces them, so bounds use the most recent origin and
     * destination.
     */
    private var originMarkerOptions: MarkerOptions? = null
    private var destinationMarkerOptions: MarkerOptions? = null

    fun addOriginAndDestinationMarkers(
        origin: LatLng? = null,
        destination: LatLng? = null
    ) {
        val googleMap = map?.map ?: return

        origin?.let {

            originMarkerOptions =
                MarkerOptions()
                    .position(it)
                    .icon(BitmapDescriptorFactory.fromResource(originIconRes))

            markers.add(googleMap.addMarker(originMarkerOptions!!)!!)
        }

        destination?.let {

            destinationMarkerOptions =
                MarkerOptions()
                    .position(it)
                    .icon(BitmapDescriptorFactory.fromResource(destinationIconRes))

            markers.add(googleMap.addMarker(destinationMarkerOptions!!)!!)
        }
    }

    fun addStopMarkerFor(wayPoint: WayPoint, bitmap: Bitmap) {
        addStopMarker(wayPoint.latitude, wayPoint.longitude, bitmap)
    }

    fun addStopMarker(latitude: Double, longitude: Double, bitmap: Bitmap) {
        val googleMap = map?.map ?: return

        val options =
            MarkerOptions()
                .position(LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))

        markers.add(googleMap.addMarker(options)!!)
    }

    private var originMarker: Marker? = null

    /**
     * Returns whether the pickup marker was added, paired with the marker count at that moment.
     * With no map it returns false and the current count; with two markers already present, a
     * successful call returns true and 3. The flag is a BooleanRef because the click listener gets
     * the same object and shares its state.
     */
    fun addPickupMarker(
        mapContainerView: ViewGroup,
        currentPosition: LatLng,
        onMarkerRendered: () -> Unit
    ): Pair<Boolean, Int> {

        val markerView = MarkerView(mapContainerView, null)
        val markerRendered = BooleanRef()
        markerRendered.element = false

        val googleMap = map?.map

        googleMap ?: return markerRendered.element to markers.size

        val markerOptions =
            MarkerOptions()
                .position(currentPosition)
                .icon(markerView.renderAddress(context.getString(R.string.pinning_pickup)))

        originMarker = googleMap.addMarker(markerOptions)

        markers.add(originMarker!!)

        markerRendered.element = true

        // Sets a new marker click listener on the map, replacing any listener that was there
        // before.
        googleMap.setOnMarkerClickListener(
            ChainedMarkerClickListener(
                markerOptions,
                this,
                currentPosition,
                markerView,
                markerRendered,
                onMarkerRendered
            )
        )

        originMarker?.let { MarkerUtils.animateMarker(it) {} }

        return markerRendered.element to markers.size
    }

    private var instantMarker: Marker? = null

    /**
     * Keeps at most one instant marker. While one exists, further calls do nothing until
     * clearInstantMarkerAndSecondaryRoute or clear resets the field.
     */
    fun addInstantMarker(currentPosition: LatLng?) {
        val googleMap = map?.map ?: return

        if (currentPosition != null && instantMarker == null) {
            instantMarker = googleMap.addMarker(
                MarkerOptions()
                    .position(currentPosition)
                    .icon(BitmapDescriptorFactory.fromResource(instantIconRes))
            )
            markers.add(instantMarker!!)
        }
    }

    private var primaryPolyline: Polyline? = null
    private var secondaryPolyline: Polyline? = null

    /**
     * A null list leaves that route as it is, so the primary and secondary routes can be drawn in
     * separate calls.
     */
    fun drawRoutes(
        secondaryRoute: List<LatLng>? = null,
        routeLatLngs: List<LatLng>? = null
    ) {
        val googleMap = map?.map ?: return

        routeLatLngs?.run {
            primaryPolyline = googleMap.addPolyline(createPrimaryPolylineOptions(this))
        }

        secondaryRoute?.run {
            secondaryPolyline = googleMap.addPolyline(createSecondaryPolylineOptions(this))
        }
    }

    private fun createSecondaryPolylineOptions(latLngs: List<LatLng>): PolylineOptions =
        buildPolylineOptions(latLngs, ContextResourceUtils.getColor(context, R.color.color_yellow))

    private fun createPrimaryPolylineOptions(latLngs: List<LatLng>): PolylineOptions =
        buildPolylineOptions(latLngs, ContextResourceUtils.getColor(context, R.color.black))

    /**
     * Both routes are geodesic, 14 pixels wide and have round caps; they differ only in colour,
     * black for the primary and yellow for the secondary.
     */
    private fun buildPolylineOptions(latLngs: List<LatLng>, color: Int) =
        PolylineOptions()
            .addAll(latLngs)
            .color(color)
            .geodesic(true)
            .startCap(RoundCap())
            .endCap(RoundCap())
            .width(14f)

    fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
        map?.map?.setPadding(left, top, right, bottom)
    }

    /**
     * Combines the secondary route's points with the origin marker position. It returns null when
     * neither exists, because LatLngBounds.Builder.build throws if no point was included.
     */
    fun getSecondaryRouteBounds(): LatLngBounds? {
        val list = mutableListOf<LatLng>()
        secondaryPolyline?.points?.forEach(list::add)
        originMarkerOptions?.let { list.add(it.position) }

        return if (list.isEmpty()) null else buildBounds(list)
    }

    /**
     * Combines the primary route's points with the destination marker position, and returns null
     * when both are absent.
     */
    fun getPrimaryRouteBounds(): LatLngBounds? {
        val list = mutableListOf<LatLng>()
        primaryPolyline?.points?.forEach(list::add)
        destinationMarkerOptions?.let { list.add(it.position) }

        return if (list.isEmpty()) null else buildBounds(list)
    }

    /**
     * A list with one point gives zero-size bounds at that point.
     */
    fun buildBounds(list: MutableList<LatLng>): LatLngBounds {
        val boundsBuilder = LatLngBounds.Builder()
        list.forEach(boundsBuilder::include)
        return boundsBuilder.build()
    }

    fun removePickupMarker() {
        originMarker?.let { markers.remove(it) }
        originMarker?.remove()
        originMarker = null
    }

    fun clearInstantMarkerAndSecondaryRoute() {
        instantMarker?.let {
            markers.remove(it)
            it.remove()
            instantMarker = null
        }
        secondaryPolyline?.remove()
        secondaryPolyline = null
    }

    /**
     * Also resets map padding to zero and removes the camera-target bounds restriction by passing
     * null. The stored origin and destination marker options are not reset, so the bounds methods
     * can still include those positions after this call.
     */
    fun clear() {
        secondaryPolyline?.remove()
        secondaryPolyline = null
        primaryPolyline?.remove()
        primaryPolyline = null
        markers.forEach(Marker::remove)
        markers.clear()
        instantMarker = null
        originMarker = null
        map?.map?.setPadding(0, 0, 0, 0)
        map?.map?.setLatLngBoundsForCameraTarget(null)
    }
}

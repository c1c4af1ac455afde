/*
 * Drives the food pickup screen for one or more pooled orders: it reads the active bookings stream
 * and turns each emission into list rows, map markers, a camera move and a route, and sends taps
 * on rows back to the view. Marking arrival goes from loadBookingDetails through a geofence check
 * and an optional confirmation dialog to the arrival call. A progress indicator is shown when that
 * chain subscribes and hidden on completion, on error or when the driver cancels. Analytics
 * helpers build their id strings by comma-joining booking titles or order numbers. Every
 * subscription is disposed at the ON_DESTROY lifecycle event.
 */
package dark

import androidx.lifecycle.Lifecycle
import com.google.android.gms.maps.model.LatLng
import com.uber.autodispose.autoDispose
import dark.ConditionalActionsKt.runIfElse
import kotlin.Triple
import kotlin.Unit
import timber.log.Timber

/**
 * Reads two toggle sources: featureToggles is queried by string key, and featureToggles2 exposes
 * flags plus setters that take view resource ids.
 */
class FoodPooledPickupScreenPresenter(
    view: FoodPooledPickupView,
    rxStorage: ActiveBookingSource,
    bookingStateUsecase: BookingStateUsecase,
    private val adviceContext: TripAdviceContext,
    private val driverSession: DriverSessionState,
    private val featureToggles2: FeatureToggles2,
    private val bookingRepository: DriverSessionRepository,
    private val schedulerProvider: InputTypeProvider,
    private val driverArrivalActions: DriverArrivalActions,
    private val geofenceValidator: GeofenceValidator,
    private val router: BookingStateRouter,
    private val bookingRepository2: DataSource3,
    private val routeRepository: RouteRepository,
    private val locationCache: LocationCache,
    private val featureToggles: FeatureToggles
) : BaseActiveBookingPresenter<FoodPooledPickupView>(view, rxStorage, router, schedulerProvider, bookingStateUsecase) {
    override fun onStart() {
        super.onStart()
        view.refreshView()
    }

    private fun isEstimatePriceVisible(): Boolean {
        return featureToggles.isEnabled("estimate_price_visibility_for_food")
    }

    private fun isTakeawayChargeEnabled(): Boolean {
        return featureToggles.isEnabled("takeaway_charge_line_item_added")
    }

    /**
     * Sets the badge on the feature list only while the tooltip flag on featureToggles2 is false.
     */
    fun ensureBadge() {
        if (!featureToggles2.isTooltip) {
            featureToggles2.setBadge(R.id.featureList)
        }
    }

    /**
     * Sets the tooltip only when the driver is on a trip and the overlay flag is false; both
     * conditions must hold.
     */
    fun ensureTooltip() {
        if (driverSession.isOnTrip && !featureToggles2.isOverlay) {
            featureToggles2.setTooltip(R.id.audioSetting)
        }
    }

    fun sendOrderNumberReport() {
        // Runs on every emission of the bookings stream, not just the first, so the event is sent
        // again each time the list changes.
        subscribeToBookings { xs ->
            val event = BookingCancellationTrace(
                BookingTrackingLabel.PICKUP_FRAGMENT,
                mapOf(
                    "reason" to "view is null",
                    "order number list" to xs.joinToString(",") { it.title }
                )
            )
            adviceContext.adviceConfig
                .sendEventsTo(event)
        }
    }

    fun onLocationSelected() {
        subscribeToLocations {
            view.drawDriverMarker(it)
        }
    }

    fun trackCancelReason(cancelReason: String) {
        // Passes the comma-joined booking titles, for example "A,B", as the booking id argument.
        subscribeToBookingIds {
            sendEvent(cancelReason, it, ServiceType.GO_FOOD.type)
        }
    }

    fun onSosDismissed() {
        subscribeToBookingIds {
            adviceContext.adviceConfig.trackOrderScreen(
                "SOS Prompt Dismissed", "pickup", it,
                ServiceType.GO_FOOD.type
            )
        }
    }

    /**
     * Keeps one long-lived subscription: each emitted list is first pushed to bookingRepository2
     * as a side effect, then mapped to screen rows paired with the typed bookings.
     */
    fun loadActiveBookings() {
        // The submitList subscription made inside doOnNext is separate from the outer one and is
        // also disposed at ON_DESTROY, so its errors are only logged.
        activeBookings
            .doOnNext { dtBookings ->
                bookingRepository2.submitList(dtBookings)
                    .autoDispose(scopeForEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe({}, { Timber.e(it) })
            }
            .map { list ->
                val dtList = list.map { it as ShoppingBooking }
                // The pair keeps the rows (first) and the typed bookings (second), so the UI
                // callback can draw both from one emission. An element that is not a
                // ShoppingBooking makes the cast throw, and the stream ends through the error
                // callback below.
                buildPickupInfo(dtList) to dtList
            }
            .observeOn(schedulerProvider.ui())
            .autoDispose(scopeForEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(
                { pickupInfoBookings ->
                    if (pickupInfoBookings.second.isNotEmpty()) {
                        moveCameraToBooking(pickupInfoBookings.second)
                        showRoute(pickupInfoBookings.second)
                    }
                    view.updateItems(pickupInfoBookings.first)
                },
                {
                    Timber.i("Active bookings fetch failed: $it")
                })
    }

    private fun moveCameraToBooking(bookings: List<ShoppingBooking>) {
        // For one booking the camera moves to its drop-off. For several, numbered destination
        // markers are drawn instead.
        view.showEmptyState()
        val location = LatLng(
            bookings.first().originLatitude.toDouble(),
            bookings.first().originLongitude.toDouble()
        )
        view.drawPickupMarker(location)
        runIfElse(
            bookings.size == 1,
            { showDropoffMarker(bookings) },
            { showPickupMarkers(bookings) }
        )
    }

    /**
     * Only the first booking's destination is used, which matches the single-booking branch.
     */
    private fun showDropoffMarker(bookings: List<ShoppingBooking>) {
        val booking = bookings.first()
        val dropOff = LatLng(booking.destinationLatitude.toDouble(), booking.destinationLongitude.toDouble())
        view.moveCamera(dropOff)
    }

    private fun showPickupMarkers(bookings: List<ShoppingBooking>) {
        // Marker numbers start at 1, so three bookings get points 1, 2 and 3 in list order.
        bookings.forEachIndexed { i, booking ->
            view.showPickupPoint(
                i + 1,
                booking.destinationLatitude.toDouble(),
                booking.destinationLongitude.toDouble()
            )
        }
    }

    private fun showRoute(bookings: List<ShoppingBooking>) {
        val (origin, destination, request) = buildRouteRequest(bookings)
        // Reads the origin and final destination back from the Triple so the fallback below can
        // draw without a second lookup.
        routeRepository.requestRouteForTrip(request)
            .observeOn(schedulerProvider.ui())
            .autoDispose(scopeForEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(
                {
                    view.drawRoute(it)
                },
                { e ->
                    // Without directions, connect the known points directly
                    view.drawStraightRoute(locationCache.latLng ?: origin, origin, destination)
                    Timber.i("Unable to fetch directions: ${e.message} ")
                }
            )
    }

    /**
     * With two bookings, the origin is booking 1's pickup and the destination is booking 2's
     * drop-off. The waypoint is booking 1's drop-off, joined as the text "lat,lng" from the raw
     * coordinate strings. The start is the cached driver location, or the origin when none is
     * cached.
     */
    private fun buildRouteRequest(bookings: List<ShoppingBooking>): Triple<LatLng, LatLng, MultiStopRouteRequest> {
        val first = bookings.first()
        val serviceType = first.serviceType
        val origin = LatLng(first.originLatitude.toDouble(), first.originLongitude.toDouble())
        val destination = LatLng(
            bookings.last().destinationLatitude.toDouble(),
            bookings.last().destinationLongitude.toDouble()
        )
        val waypoint = first.destinationLatitude + "," + first.destinationLongitude
        val start = locationCache.latLng ?: origin
        val request = MultiStopRouteRequest(serviceType, start, origin, destination, waypoint)
        return Triple(origin, destination, request)
    }

    /**
     * The order-summary card is appended after the per-item rows, so it always comes last in the
     * list.
     */
    private fun buildPickupInfo(bookings: List<ShoppingBooking>): List<PickupScreenHolder> {
        val pickupInfos = buildPickupItems(bookings) as MutableList<PickupScreenHolder>
        pickupInfos.add(
            OrderMapper.buildOrderCard(
                bookings,
                { showInstructionsTray(it) },
                { onInfoClicked(it) },
                { view.showAllOrders() }
            )
        )
        return pickupInfos
    }

    /**
     * The two toggles are read again each time rows are built, so a toggle change shows on the
     * next bookings emission.
     */
    private fun buildPickupItems(bookings: List<ShoppingBooking>): List<PickupScreenHolder> {
        return OrderMapper.buildOrderItems(
            bookings,
            bookingRepository.driver.countryCode,
            isEstimatePriceVisible(),
            isTakeawayChargeEnabled(),
            { items ->
                view.clearItemDetails()
                view.showItemDetails(items)
            },
            this::onHelpClicked
        )
    }

    fun onHelpClicked(entity: WelrolixOrderDetailsEntity, position: Int) {
        view.openHelp(entity, position, "OTW to Pickup", "page: Order page")
    }

    fun onInfoClicked(text: String) {
        view.showInfo(text)
    }

    /**
     * Only the first booking's instructions are shown. If they are null, nothing opens and no open
     * event is tracked.
     */
    fun showInstructionsTray(bookings: List<ShoppingBooking>) {
        val instructions = bookings.first().instructions
        instructions?.let {
            trackPickupEvent("Instructions Tray Open", bookings)
            view.showInstructionsTray(
                instructions.title,
                buildLastInstruction(instructions),
                buildFirstInstruction(instructions),
                {
                    trackPickupEvent("Instructions Tray Close", bookings)
                },
                {
                    trackPickupEvent("Instructions Tray Close", bookings)
                }
            )
        }
    }

    /**
     * Takes the section at index 1. The result is null when sections is null, and holds null
     * fields when there are fewer than two sections.
     */
    private fun buildFirstInstruction(instructions: Instructions): BadgeInfo? {
        return instructions.sections?.let { sections ->
            BadgeInfo(
                sections.getOrNull(1)?.badgeUrl,
                sections.getOrNull(1)?.message
            )
        }
    }

    /**
     * Takes the first section. When sections is null this returns an empty BadgeInfo instead of
     * null, so the tray always receives a value in this position.
     */
    private fun buildLastInstruction(instructions: Instructions): BadgeInfo {
        return instructions.sections?.let { sections ->
            BadgeInfo(
                sections.firstOrNull()?.badgeUrl,
                sections.firstOrNull()?.message
            )
        } ?: BadgeInfo()
    }

    private fun trackPickupEvent(event: String, bookings: List<ShoppingBooking>) {
        adviceContext.analytics.trackPickupScreen(
            event, "Pickup Screen", ServiceType.GO_FOOD.type,
            bookings.joinToString(",") { it.orderNumber },
            buildPickupDescription(bookings)
        )
    }

    /**
     * Gives one entry per booking, then uses List.toString. For example, one booking with section
     * keys k1 and k2 and one without instructions gives "[k1, k2, null]".
     */
    private fun buildPickupDescription(bookings: List<ShoppingBooking>): String {
        return bookings.map {
            it.instructions?.let {
                it.sections
                    ?.joinToString { it.key }
            }
        }.toString()
    }

    /**
     * When driverSession reports available, a tracking event with the reason is sent, with null
     * becoming an empty string. Otherwise an "Emergency Clicked" order event without the reason is
     * sent.
     */
    private fun sendEvent(cancelReason: String?, bookingId: String, type: Int) {
        if (isAnalyticsEnabled()) {
            sendTrackingEvent(cancelReason ?: "", bookingId, type)
        } else {
            sendEmergencyEvent(bookingId, type)
        }
    }

    private fun isAnalyticsEnabled() = driverSession.isAvailable()

    private fun sendTrackingEvent(
        cancelReason: String,
        bookingId: String,
        type: Int
    ) {
        // The key list names extra fields to attach: driver id and current latitude and longitude.
        adviceContext.adviceConfig.sendEventsTo(
            SosTrackingEvent(
                "pickup", bookingId,
                type, cancelReason
            ), listOf(
                EventKey.DRIVER_ID,
                EventKey.CURRENT_LATITUDE, EventKey.CURRENT_LONGITUDE
            )
        )
    }

    private fun sendEmergencyEvent(bookingId: String, type: Int) {
        adviceContext.adviceConfig.trackOrderEvent(
            "Emergency Clicked", "pickup",
            bookingId, type
        )
    }

    private fun subscribeToBookingIds(action: (String) -> Unit) {
        // firstOrError takes one list and then stops. If the stream completes without emitting,
        // the error callback logs it.
        activeBookings
            .firstOrError()
            .observeOn(schedulerProvider.ui())
            .autoDispose(scopeForEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(
                { bookings -> action(bookings.joinToString(",") { it.title }) },
                { Timber.e(it) })
    }

    private fun subscribeToBookings(action: (bookings: List<Booking<*, *>>) -> Unit) {
        activeBookings
            .observeOn(schedulerProvider.ui())
            .autoDispose(scopeForEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(
                {
                    action(it)
                },
                {
                    Timber.e(it)
                }
            )
    }

    private fun subscribeToLocations(action: (LatLng) -> Unit) {
        // Uses the first booking of the first emitted list. An empty list makes first() throw, and
        // that error is only logged.
        activeBookings
            .firstOrError()
            .map { it.first() }
            .observeOn(schedulerProvider.ui())
            .autoDispose(scopeForEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(
                {
                    action(it.destination)
                },
                {
                    Timber.e(it)
                }
            )
    }

    fun loadBookingDetails() {
        // Progress is shown when the chain subscribes and is hidden by the arrival call or by one
        // of the error paths below.
        activeBookings
            .firstOrError()
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { view.showProgress() }
            .autoDispose(scopeForEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(
                { dispatchBookings(it) },
                { Timber.e(it)
                    // Hides both the progress and loading indicators around the error message,
                    // matching the failure path of requestDriverArrival.
                    view.hideProgress()
                    view.showErrorMessage(it.message)
                    view.hideLoading()
                })
    }

    private fun dispatchBookings(bookings: List<Booking<*, *>>) {
        // The filtered list is only compared by size. The full list is always passed on, whether
        // or not confirmation is needed.
        val filteredBookings = bookings
            .filter { geofenceValidator.isPickupAllowed(it.title) }
        // If all bookings pass the geofence check, arrival is sent at once. For example, with
        // three bookings of which two pass, the sizes differ (2 against 3) and the driver must
        // confirm. An empty list gives 0 against 0 and goes straight to arrival.
        if (filteredBookings.size == bookings.size) {
            requestDriverArrival(bookings)
        } else {
            askPickupConfirmation(bookings) {
                requestDriverArrival(bookings)
            }
        }
    }

    private fun requestDriverArrival(bookings: List<Booking<*, *>>) {
        // Sends all booking titles in one arrival call. On success the presenter goes back to
        // observing the active booking state.
        driverArrivalActions.driverArrivedV2(bookings.map { it.title })
            .observeOn(schedulerProvider.ui())
            .doOnComplete { view.hideProgress() }
            .autoDispose(scopeForEvent(Lifecycle.Event.ON_DESTROY))
            .subscribe(
                { observeActiveBooking() },
                { err ->
                    Timber.e(err)
                    view.hideProgress()
                    view.showErrorMessage(err.message)
                    view.hideLoading()
                }
            )
    }

    /**
     * Both choices log the same payload except for YES or NO. The distance comes from the first
     * booking's title.
     */
    private fun askPickupConfirmation(
        bookings: List<Booking<*, *>>,
        onReconfirm: () -> Unit
    ) {
        // YES continues with the arrival call before logging. Cancel only hides the progress shown
        // in loadBookingDetails, leaving the booking state unchanged.
        view.showConfirmDialog(
            action = {
                onReconfirm()
                adviceContext.analytics.trackPickupConfirm(
                    ActionChoice.YES, NavigationStepType.PICKUP
                    , bookings.joinToString(",") { it.title },
                    bookings.first().destination,
                    geofenceValidator.getPickupDistance(bookings.first().title)
                )
            },
            cancelAction = {
                view.hideProgress()
                adviceContext.analytics.trackPickupConfirm(
                    ActionChoice.NO, NavigationStepType.PICKUP
                    , bookings.joinToString(",") { it.title },
                    bookings.first().destination,
                    geofenceValidator.getPickupDistance(bookings.first().title)
                )
            })
    }

}

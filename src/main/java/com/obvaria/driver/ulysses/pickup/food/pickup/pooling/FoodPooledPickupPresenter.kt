/*
 * Drives a food pickup screen that serves one or more pooled active bookings: it draws markers and
 * a route, shows pickup infos, order details, instructions and notes, and records analytics and
 * the driver's arrival. Most methods share one pattern: fetch the active bookings, reshape them,
 * switch to schedulerProvider.ui(), bind the subscription to ON_DESTROY through AutoDispose, then
 * update view(). The arrival flow runs in order: refreshBookings shows the loader,
 * validateBookings checks the pickup radius, confirmPickup may ask the driver first, and
 * notifyDriverArrival reports arrival and then moves on. Dialog and prompt flags live in
 * viewState.
 */
package com.obvaria.driver.ulysses.pickup.food.pickup.pooling

import com.obvaria.driver.R
import com.google.android.gms.maps.model.LatLng
import dark.ActionListener
import dark.Booking
import dark.ActiveBookingUsecase
import dark.AnalyticsField
import dark.AnalyticsTracker
import dark.BasePresenter
import dark.BookingFilter
import dark.BookingStage
import dark.ConfirmationAnswer
import dark.DriverArrivalUsecase
import dark.DriverLocationProvider
import dark.EmergencyEvent
import dark.ErrorEvent
import dark.ErrorReporter
import dark.ErrorSource
import dark.EventListener
import dark.FeatureToggle
import dark.FoodPooledPickupView
import dark.InstructionMapper
import dark.Logger
import dark.MapUsecase
import dark.OrderDetailItem
import dark.OrderDetailUsecase
import dark.PickupAction
import dark.BookingStateRouter
import dark.PickupEvent
import dark.PickupInfo
import dark.PickupInfoMapper
import dark.PickupInstruction
import dark.RouteRequest
import dark.SchedulerProvider
import dark.ServiceType
import dark.ShoppingBooking
import dark.ViewState
import dark.trackError
import androidx.lifecycle.Lifecycle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.uber.autodispose.AutoDispose
import io.reactivex.Single
import retrofit2.Retrofit

/**
 * Acts as both ActionListener and EventListener, so user actions and events reach this presenter
 * through handleAction and handleEvent.
 */
class FoodPooledPickupPresenter(
    view: FoodPooledPickupView,
    errorReporter: ErrorReporter,
    appContext: Retrofit,
    private val analyticsTracker: AnalyticsTracker,
    private val multiActiveBookingUsecase: ActiveBookingUsecase,
    private val remoteConfig: FirebaseRemoteConfig,
    private val viewState: ViewState,
    private val pickupConfig: BookingStateRouter,
    private val schedulerProvider: SchedulerProvider,
    private val driverArrivalUsecase: DriverArrivalUsecase,
    private val bookingFilter: BookingFilter,
    private val orderDetailUsecase: OrderDetailUsecase,
    private val mapUsecase: MapUsecase,
    private val driverLocationProvider: DriverLocationProvider,
    private val featureToggle: FeatureToggle
) : BasePresenter<FoodPooledPickupView>(view, multiActiveBookingUsecase, errorReporter, schedulerProvider, appContext), ActionListener, EventListener {

    override fun onStart() {
        super.onStart()
        view().initialize()
    }

    /**
     * OpenOrderDetail builds the full item list through loadOrderDetail. The OrderClicked event
     * instead shows a booking summary with its position through showOrderDetail.
     */
    override fun handleAction(action: PickupAction) {
        when (action) {
            is PickupAction.OpenOrderDetail -> loadOrderDetail(action.bookingId())
            is PickupAction.OpenInstructions -> loadInstructions()
            is PickupAction.OpenPickupNote -> showPickupNote()
            is PickupAction.Back -> view().onBackPressed()
        }
    }

    override fun handleEvent(event: PickupEvent) {
        when (event) {
            is PickupEvent.OrderClicked -> showOrderDetail(event.bookingId())
        }
    }

    fun showNoBookingDialog() {
        // The viewState check keeps a second dialog from stacking when one is already reported as
        // shown.
        if (!viewState.isDialogShown()) {
            viewState.showDialog(R.id.scFragment)
        }
    }

    fun showLocationPrompt() {
        // The prompt appears only when remote config enables it and no prompt is already showing.
        if (remoteConfig.isLocationPromptEnabled() && !viewState.isPromptShown()) {
            viewState.showPrompt(R.id.foodLocationFragment)
        }
    }

    fun logNullView() {
        // Sends an analytics error whose order number list joins every active booking's order
        // number with commas, for example "A1,B2".
        subscribeActiveBookings { bookings ->
            analyticsTracker.screenTracker().trackError(
                ErrorEvent(
                    ErrorSource.PICKUP_FRAGMENT,
                    mapOf(
                        "reason" to "view is null",
                        "order number list" to bookings.joinToString(",") { b ->
                            b.orderNumber()
                        }
                    )
                )
            )
        }
    }

    fun onLocationSelected() {
        // Moves the map to the first active booking's location. An empty list makes first() throw,
        // and that ends in the logging error handler.
        subscribeFirstLocation { latLng ->
            view().moveTo(latLng)
        }
    }

    fun reportEmergency(bookingId: String?) {
        // The bookingId argument fills the driverId slot of sendEmergencyEvent. The comma-joined
        // order numbers of all active bookings fill its bookingId slot.
        subscribeActiveBookingIds { orderNumbers ->
            sendEmergencyEvent(bookingId, orderNumbers, ServiceType.GO_FOOD.type)
        }
    }

    fun onSosDismissed() {
        subscribeActiveBookingIds { orderNumbers ->
            analyticsTracker.screenTracker().trackSosPrompt("SOS Prompt Dismissed", "pickup", orderNumbers, ServiceType.GO_FOOD.type)
        }
    }

    fun loadActiveBookings() {
        // Casts every booking to ShoppingBooking, so any other booking type fails the stream and
        // is only logged. The pair carries the pickup infos first and the raw bookings second.
        activeBookings
            .map { it.map { it as ShoppingBooking } }
            .map { Pair(buildPickupInfoList(it), it) }
            .observeOn(schedulerProvider.ui())
            .`as`(AutoDispose.autoDisposable(scopeProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ bookings ->
                if (bookings.second.isNotEmpty()) {
                    // Zooming and routing both call first() on the list, so they run only for a
                    // non-empty list. Pickup infos are still shown when the list is empty.
                    zoomToBookings(bookings.second)
                    drawRoute(bookings.second)
                }
                view().showPickupInfos(bookings.first)
            }, { Logger.log("Active bookings fetch failed: $it") })
    }

    fun loadMultiBookingInfo() {
        // Fetches order details for all bookings as a Completable on the io scheduler. Success
        // does nothing here, and only errors are logged.
        multiActiveBookingUsecase.getActiveBookings()
            .map { it.map { it as ShoppingBooking } }
            .flatMapCompletable { orderDetailUsecase.fetchOrderDetails(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .`as`(AutoDispose.autoDisposable(scopeProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({}, { Logger.error(it) })
    }

    private fun showOrderDetail(bookingId: String) {
        // Finds the booking by order number and shows its summary with its 1-based position. An
        // unknown id fails with BookingNotFoundException, which is then logged.
        multiActiveBookingUsecase.getActiveBookings()
            .flatMap { bookings ->
            findBooking(bookings, bookingId)
        }.map { bookingPair ->
            Pair(PickupInfoMapper.toOrderSummary(bookingPair.second as ShoppingBooking), bookingPair.first)
        }.observeOn(schedulerProvider.ui())
            .`as`(AutoDispose.autoDisposable(scopeProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ bookingPair ->
                view().showOrderDetail(bookingPair.first, bookingPair.second, "OTW to Pickup", "page: Order page")
            }, { Logger.error(it) })
    }

    private fun findBooking(bookings: List<Booking<*, *>>, bookingId: String): Single<Pair<Int, Booking<*, *>>> {
        // With order numbers [A, B, C] and bookingId "B", the index is 1, so the result is Pair(2,
        // B). The 1-based position matches the numbering used by placeMarkers.
        val index = bookings.indexOfFirst { b -> b.orderNumber() == bookingId }
        return if (index == -1) {
            Single.error(BookingNotFoundException)
        } else {
            Single.just(Pair(index + 1, bookings[index]))
        }
    }

    private fun findOrderDetails(bookings: List<Booking<*, *>>, bookingId: String): List<OrderDetailItem> {
        // There is no -1 check here. An id that is not present makes the list access throw inside
        // loadOrderDetail's map, and that reaches its error logger.
        val booking = bookings.indexOfFirst { b -> b.orderNumber() == bookingId }
        return PickupInfoMapper.toOrderDetails(bookings[booking] as ShoppingBooking, estimatePriceVisible(), takeawayChargeAdded())
    }

    private fun estimatePriceVisible(): Boolean {
        // Each feature flag is read again on every call, so a toggle change applies to the next
        // order detail load.
        return featureToggle.isEnabled("estimate_price_visibility_for_food")
    }

    private fun takeawayChargeAdded(): Boolean {
        return featureToggle.isEnabled("takeaway_charge_line_item_added")
    }

    private fun computeRouteBounds(bookings: List<ShoppingBooking>): Triple<LatLng, LatLng, RouteRequest> {
        // The origin comes from the first booking's pickup point and the destination from the last
        // booking's drop point. With bookings [P, Q], the route runs from P's origin to Q's
        // destination. With one booking, both ends come from that booking.
        val first = bookings.first()
        val bookingId = first.bookingId()
        val origin = LatLng(first.originLatitude().toDouble(), first.originLongitude().toDouble())
        val destination = bookings.last().let { LatLng(it.destinationLatitude().toDouble(), it.destinationLongitude().toDouble()) }
        // The label uses the first booking's destination, even when a later booking supplies the
        // route destination.
        val bookingLabel = "${first.destinationLatitude()},${first.destinationLongitude()}"
        // When there is no current driver location, the route starts from the pickup origin.
        val driverLocation = driverLocationProvider.currentLocation() ?: origin
        val route = RouteRequest(bookingId, driverLocation, origin, destination, bookingLabel)
        return Triple(origin, destination, route)
    }

    private fun buildPickupInfoList(bookings: List<ShoppingBooking>): List<PickupInfo> {
        // The result lists one pickup info per booking from toPickupInfos, followed by a single
        // summary entry appended last.
        return bookings.let {
            (buildPickupInfos(it) as MutableList<PickupInfo>).apply {
                add(PickupInfoMapper.toSummary(it))
            }
        }
    }

    private fun buildPickupInfos(bookings: List<ShoppingBooking>): List<PickupInfo> {
        return PickupInfoMapper.toPickupInfos(bookings, pickupConfig.config().pickupSetting())
    }

    private fun showInstructions(instructions: Pair<PickupInstruction?, List<ShoppingBooking>>) {
        // A null instruction returns before any tracking, so no open or close event is sent.
        val pickupInfo = instructions.first ?: return
        val bookings = instructions.second
        // The open event is tracked before the tray is shown. Both callbacks passed to the view
        // track the same close event.
        trackInstructionsEvent("Instructions Tray Open", bookings)
        view().showInstructions(pickupInfo, {

            trackInstructionsEvent("Instructions Tray Close", bookings)

        }, {

            trackInstructionsEvent("Instructions Tray Close", bookings)

        })
    }

    private fun trackInstructionsEvent(eventName: String, bookings: List<ShoppingBooking>) {
        // Sends the comma-joined order ids plus the item-name string from buildRiderNames.
        analyticsTracker.eventTracker().trackInstructionsTray(
            eventName,
            "Pickup Screen",
            ServiceType.GO_FOOD.type,
            bookings.joinToString(",") { b -> b.orderId() },
            buildRiderNames(bookings)
        )
    }

    private fun buildRiderNames(bookings: List<ShoppingBooking>): String {
        // Each booking becomes its item names joined with ", ", or null when the detail or items
        // are missing. List.toString then wraps them. Bookings with items [Rice, Tea] and [Soup]
        // give "[Rice, Tea, Soup]".
        return bookings.map { it.orderDetail()?.items()?.joinToString { li -> li.name() } }.toString()
    }

    private fun sendEmergencyEvent(driverId: String?, bookingId: String, serviceType: Int) {
        // The remote flag picks the path. The new event path replaces a null driverId with an
        // empty string.
        if (isRemoteFeatureEnabled()) {
            sendEmergencyClick(driverId ?: "", bookingId, serviceType)
        } else {
            sendEmergencyClick(bookingId, serviceType)
        }
    }

    private fun isRemoteFeatureEnabled(): Boolean {
        return remoteConfig.isNewEmergencyEventEnabled()
    }

    private fun sendEmergencyClick(driverId: String, bookingId: String, serviceType: Int) {
        // Sends an EmergencyEvent through the event tracker and asks for driver id and current
        // latitude and longitude fields.
        analyticsTracker.eventTracker().track(
            EmergencyEvent("pickup", bookingId, serviceType, driverId),
            listOf(AnalyticsField.DRIVER_ID, AnalyticsField.CURRENT_LATITUDE, AnalyticsField.CURRENT_LONGITUDE)
        )
    }

    private fun sendEmergencyClick(bookingId: String, serviceType: Int) {
        // Used when the remote flag is off. This path reports through the screen tracker and
        // carries no driver id.
        analyticsTracker.screenTracker().trackEmergencyClick(
            "Emergency Clicked",
            "pickup",
            bookingId,
            serviceType
        )
    }

    private fun subscribeActiveBookingIds(onResult: (String) -> Unit) {
        // Delivers the comma-joined order numbers of the active bookings on the ui scheduler.
        // Failures are logged, and onResult is not called.
        multiActiveBookingUsecase.getActiveBookings()
            .observeOn(schedulerProvider.ui())
            .`as`(AutoDispose.autoDisposable(scopeProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ bookings ->
                onResult(bookings.joinToString(",") { it.orderNumber() })
            }, { Logger.error(it) })
    }

    private fun subscribeActiveBookings(onResult: (List<Booking<*, *>>) -> Unit) {
        // Reads from the activeBookings stream rather than multiActiveBookingUsecase. Its failures
        // are only logged.
        activeBookings
            .observeOn(schedulerProvider.ui())
            .`as`(AutoDispose.autoDisposable(scopeProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ bookings ->
                onResult(bookings)
            }, {
                Logger.error(it)
            })
    }

    private fun subscribeFirstLocation(onResult: (LatLng) -> Unit) {
        // An empty booking list makes first() throw, so onResult is skipped and the error is
        // logged.
        multiActiveBookingUsecase.getActiveBookings()
            .map { it.first() }
            .observeOn(schedulerProvider.ui())
            .`as`(AutoDispose.autoDisposable(scopeProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ firstLocation ->
                onResult(firstLocation.location())
            }, {
                Logger.error(it)
            })
    }

    fun refreshBookings() {
        // The loader appears on subscription. On success it is hidden later, either by
        // notifyDriverArrival or by the No answer in confirmPickup.
        multiActiveBookingUsecase.getActiveBookings()
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { view().showLoader() }
            .`as`(AutoDispose.autoDisposable(scopeProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ bookings ->
                validateBookings(bookings)
            }, {
                // A fetch failure hides the loader and offers a retry, which leaves the driver
                // able to call refreshBookings again.
                Logger.error(it)
                view().hideLoader()
                view().showError(it.message)
                view().showRetry()
            })
    }

    // Asks the driver to confirm only when some booking is outside the pickup area.
    private fun validateBookings(bookings: List<Booking<*, *>>) {
        // With three bookings and two inside the radius, 2 is not equal to 3, so the driver is
        // asked to confirm. An empty list gives 0 equal to 0 and reports arrival directly.
        if (bookings.filter { bookingFilter.isInPickupRadius(it.orderNumber()) }.size == bookings.size) {
            notifyDriverArrival(bookings)
        } else {
            confirmPickup(bookings) { notifyDriverArrival(bookings) }
        }
    }

    private fun notifyDriverArrival(bookings: List<Booking<*, *>>) {
        // Reports arrival for all order numbers at once. doOnComplete runs before the subscriber,
        // so the loader is hidden before proceedToNextStep.
        driverArrivalUsecase.driverArrived(bookings.map { it.orderNumber() })
            .observeOn(schedulerProvider.ui())
            .doOnComplete {
                // The loader is hidden on completion. The error path hides it too and shows the
                // message and retry.
                view().hideLoader()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ proceedToNextStep() }, {
                Logger.error(it)
                view().hideLoader()
                view().showError(it.message)
                view().showRetry()
            })
    }

    private fun confirmPickup(bookings: List<Booking<*, *>>, sendArrival: () -> Unit) {
        // This method is reached only when at least one booking lies outside the radius, so the
        // list is non-empty and first() is defined. Both answers record the first booking's
        // location and pickup distance.
        view().showPickupConfirmation({
            // Yes sends the arrival before tracking. No only hides the loader and tracks, leaving
            // the driver on this step.
            sendArrival()
            analyticsTracker.eventTracker().trackArrivalConfirmation(ConfirmationAnswer.YES,
                BookingStage.PICKUP,
                bookings.joinToString(",") { it.orderNumber() }, bookings.first().location(), bookingFilter.pickupDistance(bookings.first().orderNumber()))
        }, {
            view().hideLoader()
            analyticsTracker.eventTracker().trackArrivalConfirmation(ConfirmationAnswer.NO,
                BookingStage.PICKUP,
                bookings.joinToString(",") { it.orderNumber() }, bookings.first().location(), bookingFilter.pickupDistance(bookings.first().orderNumber()))
        })
    }

    private fun zoomToBookings(bookings: List<ShoppingBooking>) {
        // Old markers are cleared first so that a reload does not duplicate them. The camera then
        // zooms to the first booking's pickup origin.
        view().clearMarkers()
        bookings.first().let { LatLng(it.originLatitude().toDouble(), it.originLongitude().toDouble()) }.run { view().zoomTo(this) }
        val addSingle = bookings.size == 1
        // One booking focuses the map on its destination. Several bookings get numbered
        // destination markers instead.
        if (addSingle) {
            centerOnBookings(bookings)
        } else {
            placeMarkers(bookings)
        }
    }

    private fun centerOnBookings(bookings: List<ShoppingBooking>) {
        bookings.first().let { LatLng(it.destinationLatitude().toDouble(), it.destinationLongitude().toDouble()) }.let { view().focusOn(it) }
    }

    private fun placeMarkers(bookings: List<ShoppingBooking>) {
        // Markers are numbered from 1 in list order, for example 1 and 2 for two bookings.
        bookings.forEachIndexed { index, shoppingBooking ->
            view().placeMarker(index + 1, shoppingBooking.destinationLatitude().toDouble(), shoppingBooking.destinationLongitude().toDouble())
        }
    }

    private fun drawRoute(bookings: List<ShoppingBooking>) {
        // The route endpoints are computed before the request so that the error path can reuse
        // origin and destination.
        val (origin, destination, route) = computeRouteBounds(bookings)
        mapUsecase.getCurrentToMerchantRoute(route)
            .observeOn(schedulerProvider.ui())
            .`as`(AutoDispose.autoDisposable(scopeProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ polyline ->
                view().drawPolyline(polyline)
            }, {
                // The driver location is read again on failure, so the fallback line may start
                // from a newer position than the route request did, or from the origin when none
                // is known.
                val currentLocation = driverLocationProvider.currentLocation() ?: origin
                view().drawFallback(currentLocation, origin, destination)
                Logger.log("Unable to fetch directions: ${it.message} ")
            })
    }

    private fun loadOrderDetail(bookingId: String) {
        // Any failure in findOrderDetails is logged, and the view is not updated.
        multiActiveBookingUsecase.getActiveBookings()
            .map { bookings ->
            findOrderDetails(bookings, bookingId)
        }.observeOn(schedulerProvider.ui())
            .`as`(AutoDispose.autoDisposable(scopeProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ orderDetails ->
                view().showOrderDetails(orderDetails)
            }, { Logger.error(it) })
    }

    private fun loadInstructions() {
        // The instruction comes only from the first booking, while tracking covers every booking.
        // An empty list makes it[0] throw, and that is logged.
        multiActiveBookingUsecase.getActiveBookings()
            .map { it.map { it as ShoppingBooking } }
            .map { Pair(InstructionMapper.toInstruction(it[0]), it) }
            .observeOn(schedulerProvider.ui())
            .`as`(AutoDispose.autoDisposable(scopeProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ instructions ->
                showInstructions(instructions)
            }, { Logger.error(it) })
    }

    private fun showPickupNote() {
        // Only the first booking's note is read. A null note shows nothing.
        multiActiveBookingUsecase.getActiveBookings()
            .map { bookings ->
                (bookings.first() as ShoppingBooking).pickupNote()
            }.observeOn(schedulerProvider.ui())
            .`as`(AutoDispose.autoDisposable(scopeProvider(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ pickupNote ->
                pickupNote?.let { view().showNote(it) }
            }, { Logger.error(it) })
    }

    /**
     * Being an object, this error is a single shared instance, and every failed lookup in
     * findBooking emits that same Throwable.
     */
    object BookingNotFoundException : Throwable()
}

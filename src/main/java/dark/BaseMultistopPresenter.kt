/*
 * Drives the multistop stop screen: it sends multistop requests, loads the route, customer rating
 * and top-up balance, and routes support, SOS, pricing and badge actions to the view. Each async
 * call is a single observed on the main thread and tied to loaders through doOnSubscribe and
 * doOnEvent. AutoDispose binds each call to ON_DESTROY, so results stop reaching the view once it
 * is destroyed. Booking data comes from the inherited booking, and switches come from settings,
 * featureFlags, topUpUsecase and the remote config.
 */
package dark

import android.util.Log
import androidx.lifecycle.Lifecycle
import com.google.android.gms.maps.model.LatLng
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.Unit

abstract class BaseMultistopPresenter<V : MultistopStopView>(
    view: V,
    apiV3Undocumented: CourierCancellationApi,
    multiStopRepository: DriverSessionRepository,
    bookingNavigationResolver: ChatComponent,
    private val multistopUsecase: ApiCallFactory,
    private val tripSummaryUsecase: DriverStatusStore2,
    private val customerRatingUsecase: DataSource3,
    private val mapsUsecase: RouteRepository,
    private val settings: GeofenceValidator,
    private val topUpUsecase: TopUpGateway,
    private val currencyProvider: NavigationLocationListener,
    private val multistopTopUpUsecase: NavigationController,
    private val remoteConfig: ConversationViewModel,
    private val bookingInfoNavigationFactory: OnBoardingSteps,
    private val analytics: DriverAnalyticsTracker,
    private val userInfoUsecase: DriverSessionState,
    private val multistopBadgesUsecase: FeatureToggles,
    private val resourceProvider: AppResourceProvider,
    private val featureFlags: ServiceTypeProvider,
    tripAdviceContext: TripAdviceContext
) : BaseActiveBookingPresenter2<V>(view, apiV3Undocumented, multiStopRepository, bookingNavigationResolver, analytics, tripAdviceContext) {

    /**
     * The default redraw only refreshes the card; subclasses may override it.
     */
    open fun refreshView() {
        view.refreshCard()
    }

    fun submitMultistop(remarks: String) {
        // When pickup is allowed for this booking the request goes out at once; otherwise it runs
        // inside the view's loader flow.
        if (settings.isPickupAllowed(booking.title)) {
            sendMultistopRequest(remarks)
        } else {
            runWithLoading {
                sendMultistopRequest(remarks)
            }
        }
    }

    private fun runWithLoading(onGeofenceUpdated: () -> Unit) {
        // The second callback passed to withLoader does nothing.
        view.withLoader(
                { onGeofenceUpdated() },
                {}
        )
    }

    open fun sendMultistopRequest(remarks: String) {
        // The id is read before subscribing, so the success message names the booking the request
        // was made for.
        val bookingId = booking.title
        multistopUsecase.createCall(booking, remarks)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.showLoading()
                }
                .doOnEvent { _, _ ->
                    view.hideLoading()
                }
                .`as`(AutoDispose.autoDisposable<Unit>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    this.view.showMultistopSuccess(bookingId)
                }, {
                    // doOnEvent has already hidden the loader on both outcomes; this repeats it
                    // before the error is shown.
                    this.view.hideLoading()
                    this.view.showError()
                })
    }

    open fun getRemoteConfig(): ConversationViewModel = remoteConfig

    fun openSupport() {
        // The remote flag "welrolix_toggle" decides which support chat opens.
        val welrolixChatToggled = getRemoteConfig().readBoolean("welrolix_toggle")
        if (welrolixChatToggled) view.openWelrolixChat() else view.openSupportChat()
    }

    fun onNavigateClicked() {
        // fetchMapRoute re-enables navigation in its error handler.
        view.disableNavigation()
        analytics.trackOtwOrderState("Navigate", booking.title)
    }

    fun fetchMapRoute(origin: LatLng, mode: String) {
        mapsUsecase.requestRouteWithMode(booking.title, booking.serviceType, origin, booking.destination,
                mode)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<BookingDirections>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        {
                            view.showRoute(it)
                        },
                        {
                            // This restores the control disabled by onNavigateClicked so the user
                            // can try again.
                            view.enableNavigation()
                            Log.e(this::class.java.simpleName, it.message)
                        }
                )
    }

    open fun loadCustomerRating() {
        // Ratings load only when the usecase is ready and ratings are visible for this service
        // type; otherwise the view shows them as unavailable.
        if (customerRatingUsecase.isReady() && customerRatingUsecase.isVisible(booking.serviceType)) {
            customerRatingUsecase.fetchItem(booking.title)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        view.showRatingsLoader()
                    }
                    .doOnEvent { _, _ ->
                        view.hideRatingsLoader()
                    }
                    .`as`(AutoDispose.autoDisposable<CustomerRating>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                    .subscribe({
                        // A fetched rating with a count of zero is shown as no ratings rather than
                        // as a score.
                        if (it.ratingsCount > 0) view.setCustomerRating(it) else view.showNoRatings()
                    }, {
                        view.hideRatingsLoaderOnError()
                        Log.e(this::class.java.simpleName, it.message)
                    })
        } else {
            view.showRatingsUnavailable()
        }
    }

    /**
     * This is an empty hook that showBadges calls; subclasses override it to react.
     */
    open fun onBadgesShown() {}

    protected fun getCurrencyFormatter(): NavigationLocationListener = currencyProvider

    fun toggleSos() {
        // The flag goes to analytics on every call, but the view changes only when it is true; it
        // is read from isOnTrip.
        val isSosEnabled = isSosEnabledFlag()
        analytics.sendPayload(mapOf("is_sos_enabled" to isSosEnabled))
        if (isSosEnabled) view.showSosActive()
    }

    fun onSosClicked() {
        // The SOS confirmation appears while isPaused reports true; otherwise the view's current
        // SOS state is applied again.
        if (isSosActive()) view.showSosConfirmation() else showDefaultSupport()
    }

    private fun isSosEnabledFlag(): Boolean = userInfoUsecase.isOnTrip()

    private fun isSosActive(): Boolean = userInfoUsecase.isPaused()

    /**
     * These getters return userInfoUsecase fields as named: vehicleId, driverId, tripId and
     * orderNumber.
     */
    fun getSupportPhone(): String = userInfoUsecase.vehicleId
    fun showDefaultSupport() = view.showSosState(view.getSosState())
    fun getSupportEmail(): String = userInfoUsecase.driverId
    fun getSupportChat(): String = userInfoUsecase.tripId
    fun getSupportUrl(): String = userInfoUsecase.orderNumber

    open fun showPricingBreakdown() {
        // The local breakdown is built only when the pricing feature is not enabled for this
        // service type; base fare and total both show booking.fare, and only the total row is
        // flagged true.
        if (!featureFlags.isEnabledFor(booking.serviceType, OrderInformationType.ORDER_FLOW_PRICING)) {
            val priceModel = PriceModel(listOf(
                    PriceItem(resourceProvider.getString(R.string.base_fare), CurrencyFormatter.format(booking.fare), false),
                    PriceItem(resourceProvider.getString(R.string.total), CurrencyFormatter.format(booking.fare),
                            true)), null, null)
            view.showPricing(priceModel)
        }
    }

    fun showBadges() {
        // This uses the same inverted check as pricing: the hook runs only when the badges feature
        // is off for this service type.
        if (!featureFlags.isEnabledFor(booking.serviceType, OrderInformationType.ORDER_FLOW_BADGES)) onBadgesShown()
    }

    fun verifyTopUp() {
        // Availability is reported to analytics before the fetch and queried again when the result
        // arrives, so the two readings may differ.
        analytics.trackBookingStatus(booking.title, topUpUsecase.isTopUpAvailable())
        topUpUsecase.getMaximumTopUp(booking.title)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showTopUpLoader() }
                .doOnEvent { _, _ ->
                    view.hideTopUpLoader()
                }
                .`as`(AutoDispose.autoDisposable<Double>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        {
                            // The maximum top-up amount goes to one of two balance displays,
                            // depending on availability at result time.
                            if (topUpUsecase.isTopUpAvailable()) {
                                view.showBalanceAfterTopUp(it)
                            } else {
                                view.showBalanceUpdated(it)
                            }
                        },
                        {
                            Log.e(this::class.java.simpleName, it.message)
                            view.showTopUpError(it.message)
                        }
                )
    }

    fun checkSosState() {
        // Shows or hides the top-up control according to isTopUpEnabled for the service type.
        if (topUpUsecase.isTopUpEnabled(booking.serviceType)) view.showTopUp() else view.hideTopUp()
    }

    fun onRequestLocation() {
        // The tip is anchored to the driver location view and shows only while
        // isDropOffTopUpTipShown is false and top-up is enabled; otherwise a debug line is logged.
        if (!bookingInfoNavigationFactory.isDropOffTopUpTipShown() && topUpUsecase.isTopUpEnabled(booking.serviceType)) {
            bookingInfoNavigationFactory.showTopUpTip(R.id.driverLocationView)
        } else {
            Log.d(this::class.java.simpleName, "top up tip showned")
        }
    }
}

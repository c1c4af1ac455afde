/*
 * Drives the pickup screen for a shopping booking on top of ShoppingPickupPresenter, turning
 * booking fields, feature flags and customer ratings into calls on GoRestoPinView and sending
 * analytics through analytics8.resources. Many methods cast booking to ShoppingBooking, so any
 * other booking type throws ClassCastException there. onCustomerRatingLoaded stores a rating in
 * pendingCallback, which loadPickup later passes to the view. getDetailsTitle reports arrival
 * asynchronously and calls loadPickup when it succeeds. Arrival state comes from comparing
 * booking.id with BookingStatus strings, and cancel rules come from the booking's CANCEL action.
 */
package dark

import androidx.lifecycle.Lifecycle
import kotlin.Unit
import com.uber.autodispose.AutoDispose
import com.obvaria.driver.car.R
import dark.ConditionalActionsKt.runIfElse

class PickupFoodPresenter(
    view: GoRestoPinView,
    connectionChecker: CourierCancellationApi,
    bookingRepository: DriverSessionRepository,
    pickupRequestSource: PickupRequestSource,
    driverStatusStore: DriverStatusStore2,
    private val dataSource: DataSource3,
    routeRepository: RouteRepository,
    geofenceValidator: GeofenceValidator,
    remoteConfig: ConversationViewModel,
    gopayAccountGateway: GopayAccountGateway,
    private val toaster: FeatureToggles2,
    analytics8: TripAdviceContext,
    driverSessionState: DriverSessionState,
    navigationLocationListener: NavigationLocationListener,
    navigationController: NavigationController,
    private val driverArrivalUsecase: DriverArrivalActions,
    chatComponent: ChatComponent,
    private val featureFlags: FeatureToggles,
    resourceProvider: AppResourceProvider,
    serviceTypeProvider: ServiceTypeProvider,
    private val bookingGuard: InputTypeProvider,
) : ShoppingPickupPresenter<GoRestoPinView>(
    view,
    connectionChecker,
    bookingRepository,
    chatComponent,
    pickupRequestSource,
    driverStatusStore,
    dataSource,
    routeRepository,
    geofenceValidator,
    navigationLocationListener,
    navigationController,
    remoteConfig,
    gopayAccountGateway,
    toaster,
    analytics8.adviceConfig,
    driverSessionState,
    featureFlags,
    resourceProvider,
    serviceTypeProvider,
    analytics8,
) {
    /**
     * The constructor parameters are passed to the superclass and are not properties, so these two
     * are kept as fields for this class's own methods.
     */
    private val analytics8: TripAdviceContext = analytics8
    private val resourceProvider: AppResourceProvider = resourceProvider
    /**
     * Stays null until onCustomerRatingLoaded gets a rating with at least one rating; loadPickup
     * passes whatever it holds, null included, to view.setBadge.
     */
    private var pendingCallback: CustomerRating? = null

    override fun onStart() {
        super.onStart()
        showBadges()
        // The retry control is hidden when the booking has no enabled CANCEL action.
        if (!isCancelAllowed()) view.hideRetry2()
    }

    override fun loadPickup() {
        view.setBadge(pendingCallback)
    }

    override fun updateOnlineStatus() {
        val timestamp = booking.timestamp
        // An empty, null or "-" timestamp counts as missing and shows loading; any other value is
        // shown trimmed.
        if (timestamp.isNullOrEmpty() || timestamp == "-") {
            view.showLoading()
        } else {
            view.showSubtitle(timestamp.trim())
        }
    }

    override fun resetButtons() {
        val title = booking.reference
        // Same rule as the timestamp: an empty, null or "-" reference is treated as absent.
        if (title.isNullOrEmpty() || title == "-") {
            view.onStart3()
        } else {
            view.showMessage(title.trim())
        }
    }

    override fun showOrderPricing() {
        var shopping = booking as ShoppingBooking
        val pricingItems = mutableListOf<PriceItem>()
        pricingItems.add(
            PriceItem(
                resourceProvider.getString(R.string.total_to_collect),
                CurrencyFormatter.format(shopping.restaurantCashAmount),
                true
            )
        )
        pricingItems.add(
            PriceItem(
                resourceProvider.getString(R.string.Duration),
                CurrencyFormatter.format(booking.duration),
                false
            )
        )
        pricingItems.add(
            PriceItem(
                resourceProvider.getString(R.string.trip_distance),
                CurrencyFormatter.format(booking.distance),
                false
            )
        )
        // Index 1 is the Duration row. When the order-price row is inserted at 0, Duration moves
        // to index 2, so the emphasized index follows it in both layouts.
        var emphasizedIndices = arrayListOf(1)
        if (isFoodEstimatePriceVisible()) {
            pricingItems.add(
                0,
                PriceItem(
                    resourceProvider.getString(R.string.order_price),
                    view.formatLabel(shopping),
                    false
                )
            )
            emphasizedIndices = arrayListOf(2)
        }
        view.showPricing(PriceModel(pricingItems, emphasizedIndices, null))
    }

    /**
     * Progress shows on subscribe and hides on success or error through doOnEvent. AutoDispose
     * ends the subscription at ON_DESTROY. On success the badge is reloaded; on error the
     * throwable's message, which may be null, is shown.
     */
    fun getDetailsTitle() {
        driverArrivalUsecase.driverArrived(booking.title)
            .subscribeOn(bookingGuard.createSecondary())
            .doOnSubscribe { view.showProgress() }
            .doOnEvent { _, _ -> view.hideProgress() }
            .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                loadPickup()
            }, { throwable: Throwable ->
                view.hideLoading()
                view.showError(throwable.message)
            })
    }

    fun trackOtwToPickup() {
        // The first block is used once the booking is arrived or pickup-requested, and the second
        // block before that.
        runIfElse(isArrived() || isPickupRequested(),
            { view.showRetry3() },
            { view.enableSubmit() })
        view.hideBadge()
    }

    fun trackAnonymizationSettings() {
        runIfElse(isArrived() || isPickupRequested(),
            { view.showRoute2() },
            { view.disableSubmit() })
    }

    fun refreshPickup() {
        getDetailsTitle()
    }

    fun isSosEnabled() {
        analytics8.resources.trackArrivedAtMerchant(
            "Arrived at Merchant",
            booking.destination,
            booking.title
        )
    }

    fun isPickupActive() {
        // setHaptic is called only while isHaptic reports false.
        if (toaster.isHaptic().not()) {
            toaster.setHaptic(R.id.driver_effort_tracker_gamification_cta)
        }
    }

    fun showBadges() {
        val shopping = booking as ShoppingBooking
        bindOrderItems(shopping)
        // The restaurant icon is passed on only when its URL is non-null.
        shopping.restaurantIconUrl?.let { view.showSubtitle2(it) }
    }

    fun trackInstructionsOpened() {
        analytics8.resources.trackOrderDetails(
            "Instructions Tray Open",
            "Pickup Screen",
            booking.serviceType,
            booking.title,
            joinItemNames(booking as ShoppingBooking)
        )
    }

    fun trackInstructionsClosed() {
        analytics8.resources.trackOrderDetails(
            "Instructions Tray Close",
            "Pickup Screen",
            booking.serviceType,
            booking.title,
            joinItemNames(booking as ShoppingBooking)
        )
    }

    fun isChatAvailable() {
        analytics8.resources.trackServiceTypeEnabled(
            "Cancel Button Clicked",
            "Pickup Screen",
            booking.serviceType,
            booking.title,
            isCancelAllowed()
        )
    }

    fun trackInstructionsBadgeShown(shoppingBooking: ShoppingBooking) {
        analytics8.resources.trackOrderDetails(
            "Instructions Badge Shown",
            "Pickup Screen",
            shoppingBooking.serviceType,
            shoppingBooking.title,
            joinItemNames(shoppingBooking)
        )
    }

    fun trackSosCall(s: String) {
        analytics8.resources.trackButtonClick(
            "Cancellation Charges Warning",
            s,
            booking.title,
            "Pickup Screen"
        )
    }

    fun confirmCancelOrder(onConfirm: () -> Unit) {
        // When the warning flag is on, the view gets two callbacks: the first tracks "Cancel
        // Order" and then runs onConfirm, and the second only tracks "Keep Order". When the flag
        // is off, onConfirm runs at once and nothing is tracked.
        if (isCancellationWarningEnabled()) {
            view.animateTransition(
                {
                    trackSosCall("Cancel Order")
                    onConfirm()
                },
                {
                    trackSosCall("Keep Order")
                }
            )
        } else {
            onConfirm()
        }
    }

    fun bindOrderItems(shoppingBooking: ShoppingBooking) {
        val sections = shoppingBooking.instructions?.sections
        // Null sections skip everything, including tracking. An empty list makes no view calls but
        // still sends the badge-shown event.
        if (sections != null) {
            // With two or more sections, only the first two are used: the first sets the message
            // badge, and the second sets the title and the clickable badge info.
            if (sections.size > 1) {
                view.showMessage2(sections[0].badgeUrl)
                view.setTitle(sections[1].badgeUrl)
                val section2 = sections[1]
                view.setBadgeLayoutClickable(
                    shoppingBooking.instructions,
                    BadgeInfo(section2.badgeUrl, section2.message)
                )
            } else if (sections.size == 1) {
                view.showMessage2(sections[0].badgeUrl)
                GoRestoPinView.Defaults.setBadgeLayoutClickable(view, shoppingBooking.instructions, null, 2, null)
            }
            trackInstructionsBadgeShown(shoppingBooking)
        }
    }

    /**
     * Joins the section keys with Kotlin's default ", " separator, so keys "a" and "b" give "a,
     * b". The result is null when instructions or sections are null.
     */
    fun joinItemNames(shoppingBooking: ShoppingBooking): String? =
        shoppingBooking.instructions?.sections?.joinToString { it.key }

    /**
     * Returns null when the booking has no CANCEL action.
     */
    fun getCancelReason(): String? =
        (booking as ShoppingBooking).findActionByCode(ShoppingBooking.ActionCode.CANCEL)?.message

    override fun onCustomerRatingLoaded(rating: CustomerRating) {
        // If the data source is not ready, only the timer is shown, and neither the segment event
        // nor the rating is recorded.
        if (dataSource.isReady()) {
            analytics8.resources.trackCustomEvent(PickupRatingSegmentEvent(true))
            runIfElse(
                rating.ratingsCount > 0, {
                    pendingCallback = rating
                    view.updateDetails(rating)
                    showRatingPrompt()
                }, {
                    view.showConfirmation()
                })
        } else {
            view.showTimer()
        }
    }

    /** The rating tip is shown once, on the card's ratings row. */
    private fun showRatingPrompt() {
        // setDialog is called only while isBadge reports false.
        if (toaster.isBadge().not()) {
            toaster.setDialog(R.id.ratingsLayout)
        }
    }

    /**
     * Status is read from booking.id, compared with the toString of the enum value.
     */
    private fun isArrived(): Boolean =
        booking.id == ShoppingBooking.BookingStatus.ARRIVED.toString()

    private fun isPickupRequested(): Boolean =
        booking.id == ShoppingBooking.BookingStatus.PICKUP_REQUESTED.toString()

    private fun isFoodEstimatePriceVisible(): Boolean =
        featureFlags.isEnabled("estimate_price_visibility_for_food")

    /**
     * Returns false when there is no CANCEL action, and otherwise returns that action's enabled
     * flag.
     */
    fun isCancelAllowed(): Boolean =
        (booking as ShoppingBooking).findActionByCode(ShoppingBooking.ActionCode.CANCEL)
            ?.enabled ?: false

    private fun isCancellationWarningEnabled(): Boolean =
        featureFlags.isEnabled("feature_cancellation_charges_warning_enabled")

    fun hasTakeawayChargeItem(): Boolean =
        featureFlags.isEnabled("takeaway_charge_line_item_added")
}

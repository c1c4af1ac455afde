/*
 * Presenter for the shopping pickup screen. updateOnlineStatus and resetButtons turn
 * booking.timestamp and booking.reference into the origin and destination notes. showOrderPricing
 * builds a three-row price breakdown for the view. loadPickup only asks the view to track a screen
 * view. Every other dependency is passed straight through to PickupPresenter.
 */
package dark

import com.obvaria.driver.car.R

/**
 * resources is kept as a private field for price labels and is also forwarded to the superclass.
 */
open class ShoppingPickupPresenter<V : PickupScreenController>(
    view: V,
    cancellationApi: CourierCancellationApi,
    bookingRepository: DriverSessionRepository,
    chatComponent: ChatComponent,
    pickupRequestSource: PickupRequestSource,
    driverStatusStore: DriverStatusStore2,
    dataSource: DataSource3,
    routeRepository: RouteRepository,
    geofenceValidator: GeofenceValidator,
    navigationLocationListener: NavigationLocationListener,
    navigationController: NavigationController,
    conversationViewModel: ConversationViewModel,
    gopayAccountGateway: GopayAccountGateway,
    deviceChecker: FeatureToggles2,
    driverAnalytics: DriverAnalyticsTracker,
    driverSessionState: DriverSessionState,
    featureToggles: FeatureToggles,
    private val resources: AppResourceProvider,
    serviceTypeProvider: ServiceTypeProvider,
    tripAdviceContext: TripAdviceContext
) : PickupPresenter<V>(
    view,
    cancellationApi,
    bookingRepository,
    chatComponent,
    pickupRequestSource,
    driverStatusStore,
    dataSource,
    routeRepository,
    geofenceValidator,
    navigationLocationListener,
    navigationController,
    conversationViewModel,
    gopayAccountGateway,
    deviceChecker,
    driverAnalytics,
    driverSessionState,
    featureToggles,
    resources,
    serviceTypeProvider,
    tripAdviceContext
) {

    /**
     * Does no loading of its own; it only calls the view's onStop2.
     */
    override fun loadPickup() {
        view.onStop2()
    }

    /**
     * The value is trimmed only when shown; a padded " - " is not equal to "-", so it is shown as
     * "-".
     */
    open fun updateOnlineStatus() {
        val timestamp = booking.timestamp
        // An empty value or "-" hides the origin note
        if (timestamp.isNullOrEmpty() || timestamp == "-") {
            view.showLoading()
        } else {
            view.showSubtitle(timestamp.trim())
        }
    }

    /**
     * Works like updateOnlineStatus, but on booking.reference and the destination note.
     */
    open fun resetButtons() {
        val reference: String? = booking.reference
        // An empty value or "-" hides the destination note
        if (reference.isNullOrEmpty() || reference == "-") {
            view.onStart3()
        } else {
            view.showMessage(reference.trim())
        }
    }

    override fun showOrderPricing() {
        // booking must be a ShoppingBooking, because the cast throws otherwise. The rows are, in
        // order, the shopping total, the estimated price and the service costs, with a divider at
        // the second.
        val priceItems = arrayListOf<PriceItem>(
            PriceItem(resources.getString(R.string.ulysses_label_meta_result_food), view.formatLabel(booking as ShoppingBooking), false),
            PriceItem(resources.getString(R.string.ulysses_label_booked_at), CurrencyFormatter.format(booking.price), false),
            PriceItem(resources.getString(R.string.ulysses_label_meta_service_costs), CurrencyFormatter.format(booking.fare), false)
        )

        // The list holding 1 marks the second row, the estimated price, as the divider position.
        view.showPricing(PriceModel(priceItems, arrayListOf(1), null))
    }

}

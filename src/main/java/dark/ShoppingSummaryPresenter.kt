/*
 * Presents shopping pickup screens and replaces only the order pricing block of the shared
 * ShoppingPickupPresenter. All collaborators are forwarded to the superclass, and resources is
 * also kept privately to look up the row labels. showOrderPricing builds a fixed list of four
 * price rows and hands it to the view wrapped in a PriceModel.
 */
package dark

import com.obvaria.driver.car.R

/**
 * Shopping pickup presenter that shows the price summary of GoShop bookings.
 */
class ShoppingSummaryPresenter(
    controller: PickupScreenController,
    connectionChecker: CourierCancellationApi,
    bookingRepository: DriverSessionRepository,
    bookingAccepter: PickupRequestSource,
    driverStatusStore: DriverStatusStore2,
    paymentDataSource: DataSource3,
    routeRepository: RouteRepository,
    geofenceValidator: GeofenceValidator,
    chatRepository: ConversationViewModel,
    analytics: GopayAccountGateway,
    featureToggles2: FeatureToggles2,
    analyticsTracker: DriverAnalyticsTracker,
    driverRepository: DriverSessionState,
    navigationLocationListener: NavigationLocationListener,
    navigationController: NavigationController,
    chatComponent: ChatComponent,
    featureToggles: FeatureToggles,
    private val resources: AppResourceProvider,
    serviceTypeProvider: ServiceTypeProvider,
    tripAdviceContext: TripAdviceContext
) : ShoppingPickupPresenter<PickupScreenController>(
    controller,
    connectionChecker,
    bookingRepository,
    chatComponent,
    bookingAccepter,
    driverStatusStore,
    paymentDataSource,
    routeRepository,
    geofenceValidator,
    navigationLocationListener,
    navigationController,
    chatRepository,
    analytics,
    featureToggles2,
    analyticsTracker,
    driverRepository,
    featureToggles,
    resources,
    serviceTypeProvider,
    tripAdviceContext
) {

    /**
     * Rows are shown in list order. Only the grand total row passes true as its third PriceItem
     * argument.
     */
    override fun showOrderPricing() {
        // Both cast booking to ShoppingBooking for formatLabel, so any other booking type throws
        // ClassCastException before anything is shown.
        val priceItems = arrayListOf(
            PriceItem(
                resources.getString(R.string.driver_assignment_subtotal_price),
                view.formatLabel(booking as ShoppingBooking),
                false
            ),
            PriceItem(
                resources.getString(R.string.common_grand_total_price),
                view.formatLabel(booking as ShoppingBooking),
                true
            ),
            PriceItem(
                resources.getString(R.string.booking_state_final_cash_total_price),
                CurrencyFormatter.format(booking.duration),
                false
            ),
            PriceItem(
                resources.getString(R.string.noncash_final_waiting_fare),
                CurrencyFormatter.format(booking.distance),
                false
            )
        )
        // The list of rows, arrayListOf(2) and null are passed to PriceModel as they stand.
        view.showPricing(PriceModel(priceItems, arrayListOf(2), null))
    }
}

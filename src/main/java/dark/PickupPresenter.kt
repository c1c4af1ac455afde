package dark

import android.util.Log
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Shared presenter of the pickup screens (transport, courier and shopping). Its parameters come in
 * the order that the multistop presenter, its sibling, takes them; the subclasses pass theirs in
 * this order. Subclasses reach the customer's rating through the open hooks.
 */
abstract class PickupPresenter<V : PickupScreenView>(
    controller: V,
    connectionChecker: CourierCancellationApi,
    bookingRepository: DriverSessionRepository,
    chatComponent: ChatComponent,
    bookingAccepter: PickupRequestSource,
    driverStatusStore: DriverStatusStore2,
    private val paymentDataSource: DataSource3,
    routeRepository: RouteRepository,
    geofenceValidator: GeofenceValidator,
    locationListener: NavigationLocationListener,
    navigationController: NavigationController,
    chatRepository: ConversationViewModel,
    analytics: GopayAccountGateway,
    featureToggles2: FeatureToggles2,
    analyticsTracker: DriverAnalyticsTracker,
    protected val driverSessionState: DriverSessionState,
    featureToggles: FeatureToggles,
    resources: AppResourceProvider,
    serviceTypeProvider: ServiceTypeProvider,
    tripAdviceContext: TripAdviceContext
) : BaseActiveBookingPresenter2<V>(controller, connectionChecker, bookingRepository, chatComponent, analyticsTracker, tripAdviceContext) {

    override fun onStart() {
        super.onStart()
        loadCustomerRating()
    }

    /**
     * Ratings are fetched only when the source is ready and shows them for this service type; a
     * failure goes to onCustomerRatingError.
     */
    open fun loadCustomerRating() {
        if (paymentDataSource.isReady() && paymentDataSource.isVisible(booking.serviceType)) {
            paymentDataSource.fetchItem(booking.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                    .subscribe({ onCustomerRatingLoaded(it) }, {
                        Log.e(this::class.java.simpleName, it.message.orEmpty())
                        onCustomerRatingError()
                    })
        }
    }

    /** A zero ratings count renders the empty state instead of a rating of zero. */
    open fun onCustomerRatingLoaded(customerRating: CustomerRating) {
        if (customerRating.ratingsCount > 0) showCustomerRating(customerRating) else onRatingsEmpty()
    }

    open fun showCustomerRating(customerRating: CustomerRating) {
        view.showDetails(customerRating)
    }

    open fun onRatingsEmpty() {
        view.showEmptyState()
    }

    open fun onCustomerRatingError() {
        view.showError()
    }

    /** The pickup step itself; each service's presenter completes it its own way. */
    open fun loadPickup() {}

    open fun loadMaps() {}

    open fun showOrderPricing() {}
}

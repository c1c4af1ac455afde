/*
 * On resume, sends a driver update for the current booking together with its total shopping price,
 * and shows progress while the request runs. On success it shows a toast and logs an analytics
 * state event. On failure it hides the action footer and shows the error message. The subscription
 * is disposed at ON_DESTROY, and its callbacks run on the main thread.
 */
package dark

import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import com.uber.autodispose.AutoDispose.autoDisposable

class MartPickupPresenter(
  view: MvpView,
  connectionChecker: CourierCancellationApi,
  bookingRepository: DriverSessionRepository,
  private val analytics: DriverAnalyticsTracker,
  navigationController: NavigationController,
  resourceProvider: AppResourceProvider,
  private val martPickupUsecase: MartShoppingBookingRepository,
  chatComponent: ChatComponent,
  geofenceValidator: GeofenceValidator,
  orderService: OrderService,
  tripAdviceContext: TripAdviceContext
) : MvpPresenter<MvpView>(
    view,
    connectionChecker,
    bookingRepository,
    analytics,
    navigationController,
    resourceProvider,
    chatComponent,
    geofenceValidator,
    orderService,
    tripAdviceContext
) {

  override fun onResume() {
    super.onResume()

    // The booking title is used as both the toast text and the analytics event name.
    val screenName = booking.title
    // This cast throws if the booking is not a ShoppingBooking. Progress is hidden through
    // doOnEvent, so it clears on success and on error alike.
    martPickupUsecase.requestDriverUpdate(booking, (booking as ShoppingBooking).totalShoppingPrice)
        .observeOn(mainThread())
        .doOnSubscribe { view.showProgress() }
        .doOnEvent { _, _ -> view.hideProgress() }
        .`as`(autoDisposable<Unit>(scopeForEvent(ON_DESTROY)))
        .subscribe({
          // Success
          view.showToast6(screenName)
          analytics.trackStateEvent(screenName)

        }, {
          // Failure
          view.hideActionFooter()
          view.showMessage(it.message)
        })
  }
}

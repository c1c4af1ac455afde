package dark

import dark.ComponentLifecycle.Event.ON_DESTROY
import AndroidSchedulers.mainThread
import rx.android.schedulers.AndroidSchedulers

class MartPickupPresenter(
  view: MvpView,
  connectionChecker: CourierCancellationApi,
  bookingRepository: ActiveBookingRepository,
  private val analytics: DriverAnalyticsTracker,
  navigationController: NavigationController,
  resourceProvider: ResourceResolver,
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

    // The title is read once, so the success handler reports the same screen name for tracking.
    val screenName = booking.title
    // This runs on every resume, so coming back to the screen sends the pickup again.
    martPickupUsecase.pickup(booking, (booking as ShoppingBooking).totalShoppingPrice)
        .observeOn(mainThread())
        .doOnSubscribe { view.showProgress() }
        .doOnEvent { _, _ -> view.hideProgress() }
        .`as`(forProvider<Any>(ON_DESTROY))
        .subscribe({
          // Success
          view.showPickupSuccess(screenName)
          analytics.trackStateEvent(screenName)

        }, {
          // Failure
          view.dismissDialog()
          // The throwable's message may be null.
          view.showErrorMessage(it.message)
        })
  }
}

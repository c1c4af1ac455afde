/*
 * Drives an order detail screen for a shopping booking. It renders detail and price models, loads
 * the customer rating into the customer info, and routes view actions to the cancel, help, back
 * and retry handlers. It also runs the pickup request and sends analytics events. onStart
 * subscribes to the view's action stream. Every Rx subscription observes on the UI scheduler and
 * is disposed at ON_DESTROY. Most methods cast the base class's booking to ShoppingBooking, so
 * this presenter needs a shopping booking.
 */
package dark

import com.obvaria.driver.network.NetworkError
import com.obvaria.driver.common.error.UnprocessableEntityError
import dark.ComponentLifecycle.Event as Lifecycle
import dark.CustomerRatingState.Empty
import dark.CustomerRatingState.Hidden
import dark.CustomerRatingState.Loading
import dark.OrderDetailAction.BackPressedIntent
import dark.OrderDetailAction.CancelButtonClickedIntent
import dark.OrderDetailAction.ReloadIntent
import dark.OrderDetailAction.RetryIntent
import dark.OrderDetailItem.CustomerInfoModel
import dark.ShoppingBooking.ActionCode.CANCEL
import dark.ShoppingBooking.ActionCode.PRICE_EDIT
import kotlin.Unit

class ShoppingBookingPresenter(
  view: OrderDetailView,
  connectionChecker: CourierCancellationApi,
  bookingRepository: ActiveBookingRepository,
  private val analytics: DriverAnalyticsTracker,
  private val pickupUseCase: FoodPickupAction,
  chatComponent: ChatComponent,
  private val customerRatingUsecase: CustomerRatingUsecase,
  private val featureToggles: FeatureToggles,
  private val remoteConfig: ConversationViewModel,
  private val priceUpdater: OrderDetailModelMapper,
  private val schedulers: InputTypeProvider,
  tripAdviceContext: TripAdviceContext
) : ActiveBookingBasePresenter<OrderDetailView>(
    view,
    connectionChecker,
    bookingRepository,
    chatComponent,
    analytics,
    tripAdviceContext
) {

  /**
   * The models are built from whatever rating is passed in. When the rating is null,
   * loadCustomerRating fetches it, and its result updates the customer info separately.
   */
  fun updatePrice(customerRating: CustomerRating?) {
    val shoppingBooking = booking as ShoppingBooking
    view.showOrderDetails(priceUpdater.buildModels(customerRating, shoppingBooking))
    customerRating ?: loadCustomerRating(shoppingBooking)
  }

  /**
   * The cancel button is shown only while the PRICE_EDIT action is enabled; otherwise the screen
   * finishes.
   */
  fun updateCancelButton() {
    runIfElse(isPriceEditable(), {
        view.showCancelButton()
    }, {
        view.finishScreen()
    })
  }

  /**
   * There are three outcomes. The state is Hidden when the usecase is not ready or the service
   * type is not visible. After a successful fetch it is Loading when ratingsCount is above zero
   * and Empty otherwise. For example, ratingsCount 12 gives the text "(12)" with Loading. A failed
   * fetch gives Empty.
   */
  fun loadCustomerRating(booking: ShoppingBooking) {
    if (customerRatingUsecase.isReady() && customerRatingUsecase.isVisible(booking.serviceType)) {
      customerRatingUsecase.fetchItem(booking.title)
          .observeOn(schedulers.ui())
          .`as`(forProvider<Any>(Lifecycle.ON_DESTROY))
          .subscribe({
            view.showCustomerInfo(
              CustomerInfoModel(
                booking.customer.name,
                averageRating = it?.averageRating.toString(),
                ratingsCount = it?.let { rating -> "(${rating.ratingsCount})" },
                dataState = if (it.ratingsCount > 0) Loading else Empty
              )
            )
          }, {
            view.showCustomerInfo(CustomerInfoModel(booking.customer.name, dataState = Empty))
          })
    } else {
      view.showCustomerInfo(CustomerInfoModel(booking.customer.name, dataState = Hidden))
    }
  }

  fun trackScreenEvent(screenName: String) {
    analytics.trackDriverSession(booking.title, screenName)
  }

  fun trackCancellationWarning(eventValue: String) {
    analytics.trackDriverOrderButton(
      "Cancellation Charges Warning",
        eventValue,
        booking.title,
        "Order List Screen"
    )
  }

  fun trackCancelButtonClick() {
    analytics.trackServiceOrderButton(
      "Cancel Button Clicked",
      "Order List Screen",
      booking.serviceType,
      booking.title,
      isCancelable()
    )
  }

  override fun onStart() {
    observeActions()
  }

  private fun observeActions() {
    view.actions()
      .`as`(forProvider<Any>(Lifecycle.ON_DESTROY))
      .subscribe({
          handleAction(it)
      }, { })
  }

  /**
   * Action types not listed here are ignored.
   */
  fun handleAction(action: Identifiable) {
      if (action is CancelButtonClickedIntent) {
          handleCancelRequest(action)
      } else if (action is ReloadIntent) {
          openWelrolixHelp()
      } else if (action is BackPressedIntent) {
          view.goBack()
      } else if (action is RetryIntent) {
          handlePickup()
      }
  }

  /**
   * When cancellation is enabled, control goes to getActivity. Otherwise the CANCEL action's
   * message is shown, if there is one. The click is tracked after either branch.
   */
  private fun handleCancelRequest(intent: CancelButtonClickedIntent) {

    runIfElse(intent.isCancellationEnabled(), {
        getActivity()
    },{
        val message = (booking as ShoppingBooking).findActionByCode(CANCEL)?.message
        message?.let { view.showMessage(it) }
    })

    trackCancelButtonClick()
  }

    /**
     * When the cancellation charges warning toggle is on, the empty state appears only after the
     * user confirms. Each dialog choice is tracked with its own event value.
     */
    fun getActivity() {
        if (isCancellationChargesWarningEnabled()) {
            view.showConfirmationDialog(onConfirm = {
                trackCancellationWarning("Cancel Order")
                view.showEmptyState()
            }, onDismiss = {
                trackCancellationWarning("Keep Order")
            })
        } else {
            view.showEmptyState()
        }
    }

    /**
     * The checks run in order: an editable price hides loading; otherwise a pickup-requested
     * status shows retry; otherwise the pickup starts.
     */
    private fun handlePickup() {
        runIfElse(isPriceEditable(), {
            view.hideLoading()
        }, {
            runIfElse(isPickupRequested(), {
                view.showRetryButton()
            }, {
                pickupOrder()
            })
        })
    }

  /**
   * On subscribe, loading and empty orders are shown. doOnEvent then hides progress and shows
   * refreshing, whatever the outcome.
   */
  fun pickupOrder() {
    val shoppingBooking = booking as ShoppingBooking
    pickupUseCase.pickup(booking, shoppingBooking.totalShoppingPrice)
        .observeOn(schedulers.ui())
        .doOnSubscribe { view.showLoading(); view.showEmptyOrders() }
        .doOnEvent { t1: Unit?, t2: Throwable? -> view.hideProgress(); view.showRefreshing() }
        .`as`(forProvider<Any>(Lifecycle.ON_DESTROY))
        .subscribe({ view.showPickupSuccess() }, {
          // An UnprocessableEntityError shows retry, a NetworkError shows its unwrapped API
          // message, and any other error shows the generic pickup error.
          when (it) {
            is UnprocessableEntityError -> view.showRetryButton()
            is NetworkError -> view.showUnableToPickupError(it.apiException.unwrapMessage())
            else -> view.showUnableToPickupError()
          }
        })
  }

  private fun openWelrolixHelp() {
      // When the remote flag is true, the cancel button is hidden; otherwise progress is shown.
      if (remoteConfig.readBoolean("welrolix_toggle")) {
          view.hideCancelButton()
      }
      else {
          view.showProgress()
      }
  }


  private fun isPickupRequested(): Boolean {
    return booking.id == ShoppingBooking.BookingStatus.PICKUP_REQUESTED.toString()
  }

  private fun isPriceEditable(): Boolean {
    // A missing PRICE_EDIT action counts as not editable. isCancelable below treats a missing
    // CANCEL action the same way.
    return (booking as ShoppingBooking).findActionByCode(PRICE_EDIT)?.enabled ?: false
  }

  private fun isCancelable():Boolean{
      return (booking as ShoppingBooking).findActionByCode(CANCEL)?.enabled ?: false
  }

    private fun isCancellationChargesWarningEnabled() =
        featureToggles.isEnabled("feature_cancellation_charges_warning_enabled")

    fun isTakeawayChargeLineItemAdded(): Boolean {
        return featureToggles.isEnabled(
                "takeaway_charge_line_item_added"
        )
    }
}

/*
 * Runs a shopping pickup screen where the driver submits an OTP for the booking. onStart parses
 * the booking's shoppingExtras JSON into goMartShoppingExtras, and validateState uses it to show
 * the item, an attempts counter and a countdown, or else to block submission. submitOtpCode sends
 * the code, tracks the result, and on success calls requestOrderNo; on failure it branches on the
 * error type. onSwitchBookingChanged refetches the booking and parses its extras again. Every
 * stream is observed on the main thread and disposed at ON_DESTROY.
 */
package dark

import com.uber.autodispose.AutoDispose
import androidx.lifecycle.Lifecycle
import com.obvaria.driver.network.NetworkError
import com.obvaria.driver.ulysses.pickup.shopping.gomart.repo.GoMartUnprocessableEntityError
import com.obvaria.driver.ulysses.pickup.shopping.gomart.repo.GoMartUnprocessableReachedMaxTimesEntityError
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers

class GoMartPickupPresenter(
  view: ShoppingPickupView,
  courierCancellationApi: CourierCancellationApi,
  bookingRepository: DriverSessionRepository,
  private val dispatcher: DriverAnalyticsTracker,
  private val martPickupUsecase: MartShoppingBookingRepository,
  chatComponent: ChatComponent,
  tripAdviceContext: TripAdviceContext
) : BaseActiveBookingPresenter2<ShoppingPickupView>(
  view,
  courierCancellationApi,
  bookingRepository,
  chatComponent,
  dispatcher,
  tripAdviceContext
) {
  /**
   * Assigned in onStart, setShoppingExtras and updateMaxRetry; any read before onStart throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var goMartShoppingExtras: GoMartShoppingBookingExtras

  private val gson = Gson()

  override fun onStart() {
    val booking = booking as ShoppingBooking
    goMartShoppingExtras =
      gson.fromJson(booking.shoppingExtras, GoMartShoppingBookingExtras::class.java)
    // Must come after the parse above, because validateState reads goMartShoppingExtras.
    validateState()
  }

  fun onSwitchBookingChanged() {
    resyncBooking()
  }

  fun submitOtpCode(otpCode: String, bookingId: String) {
    view.hideLoading12()
    // doOnSubscribe calls resetView as soon as the request is subscribed, before any result
    // arrives.
    martPickupUsecase.submitOtp(bookingId, otpCode)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { resetView() }
      .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
      .subscribe(
        {
          trackGomartOtpValidated(otpCode, true)
          requestOrderNo(otpCode)
        },
        {
          trackGomartOtpValidated(otpCode, false)
          handleOtpError(it)
        }
      )
  }

  fun onViewShow() {
    prepareState()
  }

  /**
   * Each call adds another subscription that lives until ON_DESTROY; every emitted string goes
   * through setState and is shown as a pickup error.
   */
  fun onMerchantOrderNoSubmitState() {
    prepareState()
    martPickupUsecase.observeMerchantOrderNo()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
      .subscribe(
        {
          setState(it)
        },
        {
          reportFatalException(it, errorMessage = "reached a never possible case")
        }
      )
  }

  fun onDisableOtpSubmit() {
    view.disableSubmitButton2()
    martPickupUsecase.observeMerchantOrderNo()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
      .subscribe(
        {
          setState(it)
        },
        {
          reportFatalException(it, errorMessage = "reached a never possible case")
        }
      )
  }

  private fun trackGomartOtpValidated(orderNo: String, isSuccess: Boolean) {
    dispatcher.sendEventsTo(OtpSubmittedEvent(orderNo, isSuccess))
  }

  /**
   * Parses the extras again right after replacing the booking, so the two never describe different
   * bookings.
   */
  private fun updateBooking(booking: Booking<*, *>) {
    this.booking = booking
    setShoppingExtras()
  }

  private fun setShoppingExtras() {
    val booking = booking as ShoppingBooking
    goMartShoppingExtras =
      gson.fromJson(booking.shoppingExtras, GoMartShoppingBookingExtras::class.java)
  }

  /**
   * The booking-source subscription starts in both branches. Only when validateExtras passes are
   * the attempts title and the countdown shown; otherwise submission is disabled and the order is
   * shown as placed.
   */
  private fun validateState() {
    fetchSubmitOtpCodeStatus()
    if (martPickupUsecase.validateExtras(goMartShoppingExtras)) {
      initMerchantOrderNo()
      startOtpCounter()
    } else {
      view.disableSubmitButton2()
      view.onOrderPlaced()
    }
  }

  private fun setState(errorMessage: String) {
    fetchSubmitOtpCodeStatus()
    view.showPickupError(errorMessage)
  }

  private fun fetchSubmitOtpCodeStatus() {
    martPickupUsecase.observeBookingSource()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
      .subscribe(
        {
          this.requestAddMerchantOrder(it)
        },
        {
          reportFatalException(it, errorMessage = "reached a never possible case")
        }
      )
  }

  /**
   * Uses booking.title when merchantOrderNo is null or empty, for example "". The !! throws if
   * that title is null.
   */
  private fun requestAddMerchantOrder(bookingSource: MartBookingSource) {
    val merchantOrderNo = goMartShoppingExtras.merchantOrderNo
    val orderId =
      if (merchantOrderNo.isNullOrEmpty()) booking.title
      else merchantOrderNo
    view.showItem(bookingSource, orderId!!)
  }

  private fun initMerchantOrderNo() {
    // For example, otpAttempts 1 and otpTotal 3 show "1/3".
    view.showTitle("${goMartShoppingExtras.otpAttempts}/${goMartShoppingExtras.otpTotal}")
  }

  /**
   * Does nothing unless the booking is a ShoppingBooking. The 1000L keeps the product a Long; 90
   * seconds gives a 90000 ms countdown, and zero or less disables submission.
   */
  private fun startOtpCounter() {
    when (booking) {
      is ShoppingBooking -> {
        val exceedTimeInMillis = goMartShoppingExtras.otpTimeInSeconds * 1000L
        if (exceedTimeInMillis > 0) {
          view.showCountdown(exceedTimeInMillis)
        } else {
          view.disableSubmitButton2()
        }
      }
      else -> return
    }
  }

  private fun prepareState() {
    view.loadDetails()
    view.hideLoading12()
    startOtpCounter()
  }

  private fun resyncBooking() {
    martPickupUsecase.fetchOrderDetails(booking.title)
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
      .subscribe(
        {
          setStateWithDataOnSwitch(it)
        },
        {
          handleSwitchError(it)
        }
      )
  }

  private fun setStateWithDataOnSwitch(booking: Booking<*, *>) {
    updateBooking(booking)
    // Compares the booking id with the OTP_VALIDATE status name, ignoring case. A match runs the
    // full validateState again; anything else only shows the title.
    if (this.booking.id.toLowerCase() == ShoppingBooking.BookingStatus.OTP_VALIDATE.name.toLowerCase())
      validateState()
    else
      view.showInfo(this.booking.title)
  }

  /**
   * Only a NetworkError carries a message to the view; every other error shows null.
   */
  private fun handleSwitchError(throwable: Throwable) {
    if (throwable is NetworkError) {
      view.showError(throwable.error.getMessage())
    } else {
      view.showError(null)
    }
  }

  private fun resetView() {
    view.submitOrder()
    view.isToast()
  }

  private fun requestOrderNo(orderNo: String) {
    // The result of this call is ignored. The view updates below run at once, without waiting for
    // it to finish.
    martPickupUsecase.cancelBooking(orderNo)
      .`as`(AutoDispose.autoDisposable<Any>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
      .subscribe(
        {},
        {
          reportFatalException(it, errorMessage = "reached a never possible case")
        }
      )

    view.enableSubmitButton2()
    view.hideLoading14()
    view.showInfo(orderNo)
  }

  /**
   * The submit button is enabled and loading hidden before branching. The reached-max-times error
   * is checked first, so it wins if an error matches both types.
   */
  private fun handleOtpError(throwable: Throwable) {
    view.enableSubmitButton2()
    view.hideLoading14()
    when (throwable) {
      is GoMartUnprocessableReachedMaxTimesEntityError -> {
        showError()
      }
      is GoMartUnprocessableEntityError -> {
        updateMaxRetry(throwable.extras)
      }
      else -> {
        handleCommonError()
      }
    }
  }

  private fun showError() {
    view.disableSubmitButton2()
    view.showError(null)
    view.hideKeyboard()
    view.loadDetails()
    view.submitOrder()
  }

  /**
   * Takes the extras from the error so that initMerchantOrderNo shows the updated attempt count.
   */
  private fun updateMaxRetry(extras: GoMartShoppingBookingExtras) {
    view.disableSubmitButton2()
    view.showError(null)
    view.submitOrder()
    goMartShoppingExtras = extras
    initMerchantOrderNo()
  }

  private fun handleCommonError() {
    view.showError(null)
    view.enableSubmitButton2()
  }
}

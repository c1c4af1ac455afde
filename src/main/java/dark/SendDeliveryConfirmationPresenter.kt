/*
 * Presents the delivery-confirmation step, where a driver enters a value and completes the courier
 * drop leg. The submit button is enabled only while the input is non-empty. confirmDropOff sends
 * the leg's routeId and orderId with the value to sendLegEndpoint, shows loading while the request
 * runs, and on success asks the view to load details. Errors are shown with a message only when
 * they are NetworkError. The subscription is disposed at ON_DESTROY.
 */
package dark

import com.obvaria.driver.network.NetworkError
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class SendDeliveryConfirmationPresenter (
    forDeliveryConfirmationView: SendDeliveryConfirmationView,
    networkChecker: CourierCancellationApi,
    bookingRepository: DriverSessionRepository,
    interactionsAnalytics: DriverAnalyticsTracker,
    configProvider: ChatComponent,
    private val sendLegEndpoint: SendLegEndpoint,
    tripAdviceContext: TripAdviceContext
) :
    BaseActiveBookingPresenter2<SendDeliveryConfirmationView>(
            forDeliveryConfirmationView,
            networkChecker,
            bookingRepository,
            configProvider,
        interactionsAnalytics,
            tripAdviceContext) {

    fun updateConfirmButton(amount: String) {
        // Whitespace counts as input here, so " " still enables submit.
        if (amount.isNotEmpty()) {
            view.enableSubmitButton()
        } else {
            view.disableSubmitButton()
        }
    }

        /**
         * Requires booking to be a CourierBooking, since the cast would fail for any other type.
         */
        fun confirmDropOff(amount: String) {
        (booking as CourierBooking).dropLeg.let {
            sendLegEndpoint
                .completeLeg(it.routeId, it.orderId, booking, amount)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.showLoading()
                    // Disabling submit on subscribe keeps a second tap from starting another
                    // request while this one runs.
                    view.disableSubmitButton()
                }
                .doOnEvent { _, _ ->
                    view.enableSubmitButton()
                    view.hideLoading()
                }
                .`as`(AutoDispose.autoDisposable<Unit>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    view.loadDetails()
                }, { throwable ->
                    throwable.printStackTrace()
                    // Only NetworkError passes its own message to the view; any other error calls
                    // showError(null).
                    when (throwable) {
                        is NetworkError -> {
                            view.showError(throwable.message)
                        }
                        else -> {
                            view.showError(null)
                        }
                    }
                })
        }
    }
}

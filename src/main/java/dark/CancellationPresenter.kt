/*
 * Handles courier-specific cancellation. loadCancellationReasons fetches the courier reasons, and
 * cancelBooking cancels the current booking's pickup leg with a chosen reason. Both Rx chains
 * deliver results on the Android main thread and are auto-disposed at ON_DESTROY, so no view
 * callback runs after destruction. view and booking come from the CancellationReasonPresenter
 * superclass.
 */
package dark

import com.obvaria.driver.ulysses.cancellation.BookingAlreadyCancelledException
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class CancellationPresenter(view: CancellationReasonView,
                            private val cancellationUsecase: CancellationService,
                            profileRepository: ProfileRepository)
    : CancellationReasonPresenter<CancellationReasonView>(
        view,
        cancellationUsecase,
        profileRepository) {

    override fun loadCancellationReasons() {
        cancellationUsecase.fetchCourierReasons()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.showLoader()
                    view.onCancelled()
                }
                .doOnEvent { _, _ ->
                    view.hideLoader()
                }
                .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    view.showReasons(it)
                }, {
                    view.showListError()
                })
    }

    override fun cancelBooking(reason: CancellationReasonModel, reasonText: String) {
        // Cancellation targets the pickup leg, so the leg's route and order ids, together with the
        // booking title, identify what is cancelled.
        val deliveryBooking = booking as CourierBooking
        val leg = deliveryBooking.pickupLeg
        cancellationUsecase.cancelCourierBookingWithReason(booking.title, leg.routeId, leg.orderId, reason)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    view.showReasonError(reason.reason)
                }
                .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    view.showCancelledReason(it)
                    view.showDialog {}
                }, {
                    // An already-cancelled booking is shown like a success, using the caller's
                    // reasonText because no response value is available.
                    if (it is BookingAlreadyCancelledException) {
                        view.showCancelledReason(reasonText)
                        view.showDialog {}
                    } else {
                        view.showError()
                    }
                })

    }
}

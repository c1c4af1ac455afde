/*
 * Runs the cancellation screen for a KilatBooking. Once setBooking has stored the booking, it
 * finds the courier leg whose identifier matches args.reasonText. It then loads the reasons and
 * submits the cancellation through KilatCancellationInteractor. Both streams are observed on the
 * Android main thread and auto-disposed at ON_DESTROY, so view callbacks run on the UI thread and
 * stop once the screen is destroyed. setBooking must run before cancelBooking, because
 * cancelBooking reads the two lateinit fields that setBooking fills.
 */
package dark

import com.obvaria.driver.ulysses.cancellation.BookingAlreadyCancelledException
import androidx.lifecycle.Lifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import com.uber.autodispose.AutoDispose

class CancelBookingPresenter(
    private val args: CancellationReasonInput,
    private val cancellationUsecase: KilatCancellationInteractor,
    profileRepository: ProfileRepository
) : CancellationReasonPresenter<CancellationReasonView>(
    args,
    cancellationUsecase,
    profileRepository
) {

    private lateinit var kilatBooking: KilatBooking
    private lateinit var pickupLeg: CourierLeg

    /**
     * The cast throws ClassCastException for any other Booking type, and the leg lookup right
     * after it fails with NoSuchElementException when no leg matches, so a bad booking is rejected
     * here rather than at cancel time.
     */
    override fun setBooking(booking: Booking<*, *>) {
        super.setBooking(booking)

        kilatBooking = getBooking() as KilatBooking
        pickupLeg = findPickupLeg()
    }

    override fun loadCancellationReasons() {
        cancellationUsecase.getReasons()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.showLoader()
                view.onCancelled()
            }
            .doOnEvent { _, _ ->
                view.hideLoader()
            }
            .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
            .subscribe(
                {
                    view.showReasons(it)
                },
                {
                    view.showListError()
                }
            )
    }

    /**
     * The leg is looked up by args.reasonText with a null second argument. A null result becomes a
     * NoSuchElementException that names the id, instead of leaving pickupLeg unset.
     */
    private fun findPickupLeg(): CourierLeg {
        return kilatBooking.findLegMatching(args.reasonText, null)
            .let {
                return@let it
                    ?: throw NoSuchElementException("No courier leg found for courier order Id ${args.reasonText}")
            }
    }

    /**
     * The request carries the booking title and the pickup leg's route and order ids, so it
     * depends on setBooking having filled both lateinit fields.
     */
    override fun cancelBooking(cancellationReason: CancellationReasonModel, reasonText: String) {
        cancellationUsecase.cancelBooking(
            kilatBooking.title,
            pickupLeg.routeId,
            pickupLeg.orderId,
            cancellationReason
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                view.showReasonError(cancellationReason.reason)
            }
            .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
            .subscribe(
                {
                    // On success the value emitted by the interactor is shown, then the dialog
                    // opens with an empty callback.
                    view.showCancelledReason(it)
                    view.showDialog {}
                },
                {
                    // An already-cancelled booking ends like a success: the caller's reasonText is
                    // shown and the screen is dismissed.
                    if (it is BookingAlreadyCancelledException) {
                        view.showCancelledReason(reasonText)
                        view.showDialog {}
                    } else {
                        view.showError()
                    }
                }
            )
    }
}

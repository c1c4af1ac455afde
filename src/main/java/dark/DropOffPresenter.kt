/*
 * Runs the drop-off step of an active booking for the view. confirmDropOff and rejectDropOff first
 * complete dropOffUsecase.getState, then run a booking call, and switch to the main thread before
 * touching the view. Each subscription is disposed when the lifecycle reaches ON_DESTROY.
 * applyFareTypes turns a comma-separated list into FareType values for the fare input fields.
 */
package dark

import com.uber.autodispose.AutoDispose
import androidx.lifecycle.Lifecycle
import io.reactivex.android.schedulers.AndroidSchedulers

class DropOffPresenter(view: AdditionalFaresView,
                       private val dropOffUsecase: DropOffStateStore,
                       private val loaderController: NavigationLocationListener,
                       cancellationUsecase: CourierCancellationApi,
                       bookingRepository: DriverSessionRepository,
                       private val loaderHolder: ChatComponent,
                       analytics: DriverAnalyticsTracker,
                       tripAdviceContext: TripAdviceContext) :
        BaseActiveBookingPresenter2<AdditionalFaresView>(view, cancellationUsecase, bookingRepository, loaderHolder, analytics, tripAdviceContext) {

    fun confirmDropOff(fareTypeString: String, tollPrice: String, waitingPrice: String,
                       parkingPrice: String) {
        // andThen starts fetchBooking only after getState completes. doOnEvent fires on success
        // and on error alike, so the view is reset either way.
        dropOffUsecase.getState()
                .andThen(dropOffUsecase.fetchBooking(booking, CurrencyFormatter.toMinorUnits(parseCoordinate(tollPrice)), CurrencyFormatter.toMinorUnits(parseCoordinate(waitingPrice)), CurrencyFormatter.toMinorUnits(parseCoordinate(parkingPrice))))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.enableSubmitButton() }
                .doOnEvent { _, _ -> view.loadDetails() }
                .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    // Only on success are the fares submitted and the use case restarted. Errors
                    // go to showError with the throwable's message.
                    view.submitFares()
                    dropOffUsecase.start()
                }) { throwable -> view.showError(throwable.message) }
    }

    private fun parseCoordinate(coordinate: String): Double =
            when {
                isBlankCoordinate(coordinate) -> 0.0
                else -> coordinate.toDouble()
            }

    private fun isBlankCoordinate(coordinate: String) = StringUtils3.isBlank(coordinate) || coordinate == "."

    fun rejectDropOff(reason: String) {
        dropOffUsecase.getState()
                .andThen(dropOffUsecase.loadBooking(booking))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.disableSubmitButton() }
                .doOnEvent { _, _ -> view.hideLoading() }
                .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    view.submitFares()
                    dropOffUsecase.start()
                    // The analytics refresh runs only after a successful rejection and only when
                    // it is enabled.
                    with(loaderHolder.analytics) {
                        if (isEnabled) refresh()
                    }
                }) { throwable -> view.showError(throwable.message) }
    }

    fun applyFareTypes(fareTypes: String) {
        // Parts are trimmed, so "TOLL, PARKING,FOO" gives TOLL, PARKING and UNKNOWN, and "FOO" is
        // logged. An empty string gives a single UNKNOWN.
        view.showFareInputs(fareTypes.split(",").map { fareTypeStringValue ->
            when (fareTypeStringValue.trim()) {
                "TOLL" -> FareType.TOLL
                "PARKING" -> FareType.PARKING
                "WAITING" -> FareType.WAITING
                else -> {
                    ErrorReporter2.logMessage("Unknown fare type: $fareTypeStringValue")
                    FareType.UNKNOWN
                }
            }
        })
    }

    fun submit() {
        loaderController.onClear()
    }
}

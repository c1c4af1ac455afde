/*
 * Maps errors from GoMart booking progress, and hands every other error to the inherited
 * BookingErrorHandler mapping. For a rejected-progress exception, mapError first fetches the
 * active booking, then switches to the main thread, and then lets mapRejected choose the error to
 * emit. If there is no active booking, mapRejected resets the local booking status and logs it.
 * Otherwise it parses the booking's shopping extras and picks either the reached-max-times error
 * or the general error.
 */
package dark

import android.content.res.Resources
import com.obvaria.driver.common.error.UnprocessableEntityError
import com.obvaria.driver.ulysses.activeBooking.exception.GoMartBookingProgressRejectedException
import com.obvaria.driver.ulysses.pickup.shopping.gomart.repo.GoMartUnprocessableEntityError
import com.obvaria.driver.ulysses.pickup.shopping.gomart.repo.GoMartUnprocessableReachedMaxTimesEntityError
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class GoMartErrorHandler(
    bookingStateRouter: BookingStateRouter,
    private val activeBookingUsecase: ActiveBookingProvider,
    private val bookingStatusRepository: LocalBookingRepository,
    resources: Resources
) : BookingErrorHandler(bookingStateRouter, activeBookingUsecase, bookingStatusRepository, resources), ErrorHandler {

    override fun <T> mapError(e: Throwable): Single<T> {
        return when (e) {
            is GoMartBookingProgressRejectedException -> (ActiveBookingProvider.Defaults.getActiveBooking(activeBookingUsecase, null, null, 3, null) as Single<NullableValue<Booking<*, *>>>)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // The flatMap never emits a value, so subscribers always receive an error in
                    // this branch.
                    Single.error<T>(mapRejected(it, e))
                }
            else -> super.mapError(e)
        }
    }

    private fun mapRejected(result: NullableValue<Booking<*, *>>, e: GoMartBookingProgressRejectedException): Throwable {
        return if (!result.hasValue()) {
            // The reset uses the status carried on the exception, because there is no booking to
            // read it from.
            bookingStatusRepository.resetBookingStatus(e.status)
            logMessage(e.status)
            UnprocessableEntityError(e.message ?: "")
        } else {
            // shoppingExtras is a JSON string parsed with Gson. A booking that is not a
            // ShoppingBooking makes the cast throw ClassCastException.
            val goMartShoppingExtras =
                Gson().fromJson((result.value as ShoppingBooking).shoppingExtras, GoMartShoppingBookingExtras::class.java)

            // With otpTotal 3 and otpAttempts 3, the reached-max error is chosen. With otpTotal 0,
            // the general error is always chosen, whatever the attempt count.
            if (goMartShoppingExtras.otpTotal > 0 && goMartShoppingExtras.otpAttempts >= goMartShoppingExtras.otpTotal) {
                GoMartUnprocessableReachedMaxTimesEntityError(e.message ?: "")
            } else {
                GoMartUnprocessableEntityError(goMartShoppingExtras, e.message ?: "")
            }
        }
    }
}

/*
 * Checks a typed fare before posting a drop-off payment, then stores the booking the server
 * returns. validateFare must succeed before fetchPaymentDetails runs. The whole chain is exposed
 * as a Completable, so callers see only success or the first error.
 */
package dark

import com.obvaria.driver.ulysses.dropoff.transport.bird.payment.ConfirmFareMismatch
import com.obvaria.driver.ulysses.dropoff.transport.bird.payment.FareInvalid

import java.util.regex.Pattern
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.Unit

class FareValidator(
    private val paymentRepository: DropOffApi,
    private val bookingUpdater: LocalBookingRepository,
    private val errorHandler: ErrorHandler
) : PaymentApi {

    override fun postPayment(amount: String, confirmedAmount: String, orderId: String): Completable {
        // The first error stops the chain, so an invalid or mismatched fare never reaches the
        // network, and the booking is saved only after a successful post.
        return validateFare(amount, confirmedAmount)
            .flatMap({ fetchPaymentDetails(amount, orderId) })
            .doOnSuccess({ bookingUpdater.saveBooking(it) })
            .ignoreElement()
    }

    private fun validateFare(amount: String, confirmedAmount: String): Single<Unit> {
        return when {
            // The number check runs on the untrimmed amount, so "500" passes but " 500", "12.5"
            // and "" fail with FareInvalid.
            !isNumeric(amount) ->
                Single.error(FareInvalid())
            !fareMatches(amount, confirmedAmount) ->
                Single.error(ConfirmFareMismatch())
            else -> Single.just(Unit)
        }
    }

    private fun fetchPaymentDetails(cost: String, orderId: String): Single<Booking<*, *>>{
        return paymentRepository.postDropOff(cost, orderId)
            .onErrorResumeNext{ errorHandler.handleError(it) }
    }

    private fun isNumeric(amount: String) = Pattern.compile("^\\d+?\$").matcher(amount).matches()
    /**
     * Only surrounding whitespace is ignored: "500" matches "500 " but not "0500".
     */
    private fun fareMatches(fare1: String, fare2: String) = fare1.trim() == fare2.trim()
}

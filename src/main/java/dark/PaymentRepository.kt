/*
 * Posts a drop-off fare to the meter-amount endpoint and returns the booking carried in the
 * response.
 */
package dark

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PaymentRepository(
    private val endpoint: MeterAmountApi,
    private val orderId: String,
    private val paymentStore: BookingErrorMapper,
    private val networkError: ErrorHandler4
) : DropOffApi {

    override fun postDropOff(amount: String, routeId: String): Single<Booking<*, *>> {
        // amount.toInt() runs while building the request, so "12.5" throws NumberFormatException
        // before any Single exists.
        return endpoint.getMeterAmount(routeId, orderId, BookingPaymentRequest(FareRequest(amount.toInt())))
            .compose(paymentStore.bookingErrorTransformer<BookingFareResponse>(routeId))
            .flatMap(
                {
                    Single.just(it.booking as Booking<*, *>)
                })
            .compose(RetryPolicy.DEFAULT.retry(3, 2000))
            .onErrorResumeNext { toErrorSingle(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Errors that are not timeout, IO or HTTP pass through unchanged.
     */
    private fun toErrorSingle(throwable: Throwable): Single<Booking<*, *>> = Single.error(
        if (HttpErrors.isTimeoutOrIoException(throwable) || HttpErrors.isHttpException(throwable))
            networkError.toNetworkError(throwable)
        else throwable
    )
}

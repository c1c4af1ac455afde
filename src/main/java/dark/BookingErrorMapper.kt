/*
 * Turns Retrofit responses from booking calls into RxJava results: a success passes the body on or
 * completes, while failure codes become booking-specific exceptions. bookingErrorTransformer plugs
 * toSingle into a Single chain, and toCompletable applies the same code mapping to body-less calls
 * that cover several order numbers. Both share errorMessageFromBody for 422 responses.
 */
package dark

import com.obvaria.driver.ulysses.activeBooking.exception.BookingConflictException
import com.obvaria.driver.ulysses.activeBooking.exception.BookingCorruptedException
import com.obvaria.driver.ulysses.activeBooking.exception.UnprocessableBookingException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.HttpException
import retrofit2.Response

open class BookingErrorMapper {
    /**
     * Used through compose(), each Response is flatMapped through toSingle, so downstream receives
     * T or an error instead of Response<T>.
     */
    open fun <T : Any?> bookingErrorTransformer(orderNumber: String) = SingleTransformer<Response<T>, T> {
        it.flatMap { response ->
            toSingle(response, orderNumber)
        }
    }

    open fun <T : Any?> toSingle(
        response : Response<T>, orderNumber: String) : Single<T> {
        // Codes are checked in order: any 2xx succeeds, then 409, 404 and 422 map to booking
        // exceptions, and any other code, such as 500, becomes a plain HttpException.
        return if (response.isSuccessful) {
            Single.just(response.body())
        } else if (response.code() == 409) {
            Single.error(BookingConflictException(orderNumber))
        } else if (response.code() == 404) {
            Single.error(BookingCorruptedException(orderNumber))
        } else if (response.code() == 422) {
            Single.error(UnprocessableBookingException(errorMessageFromBody(response)))
        } else {
            Single.error<T>(HttpException(response))
        }
    }

    fun toCompletable(orderNumbers : List<String>, response: Response<Void>): Completable {
        return if (response.isSuccessful) {
            Completable.complete()
        } else if (response.code() == 409) {
            // The order numbers are joined into one string, so ["A1", "B2"] yields an exception
            // carrying "A1,B2".
            Completable.error(BookingConflictException(orderNumbers.joinToString(",")))
        } else if (response.code() == 404) {
            Completable.error(BookingCorruptedException(orderNumbers.joinToString(",")))
        }
        else if (response.code() == 422) {
            // Here the 422 message is the parsed "message" field of the error body.
            Completable.error(
                UnprocessableBookingException(errorMessageFromBody(response))
            )
        } else {
            Completable.error(HttpException(response))
        }
    }

    // Fails when the error body is missing or empty
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any?> errorMessageFromBody(response : Response<T>) : String? {
        val type = ErrorBodyType().rawType
        val errorBody =
            Gson().fromJson(response.errorBody()?.string(), type) as Map<String, String>
        return errorBody["message"]
    }

    private class ErrorBodyType : TypeToken<Map<String, String>>()
}

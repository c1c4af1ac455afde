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
     * Turns each Response into its body or a booking-specific error, tagged with orderNumber.
     */
    open fun <T : Any?> bookingErrorTransformer(orderNumber: String) = SingleTransformer<Response<T>, T> {
        it.flatMap { jv ->
            toSingle(jv, orderNumber)
        }
    }

    open fun <T : Any?> toSingle(
        jv : Response<T>, orderNumber: String) : Single<T> {
        // 409 maps to conflict, 404 to corrupted, and 422 to the server's "message" field. Any
        // other failure keeps the full response in HttpException.
        return if (jv.isSuccessful) {
            Single.just(jv.body())
        } else if (jv.code() == 409) {
            Single.error(BookingConflictException(orderNumber))
        } else if (jv.code() == 404) {
            Single.error(BookingCorruptedException(orderNumber))
        } else if (jv.code() == 422) {
            Single.error(UnprocessableBookingException(errorMessageFromBody(jv)))
        } else {
            Single.error<T>(HttpException(jv))
        }
    }

    fun toCompletable(orderNumbers : List<String>, jv: Response<Void>): Completable {
        return if (jv.isSuccessful) {
            Completable.complete()
        } else if (jv.code() == 409) {
            // Several orders are reported together, e.g. ["A1","B2"] becomes "A1,B2".
            Completable.error(BookingConflictException(orderNumbers.joinToString(",")))
        } else if (jv.code() == 404) {
            Completable.error(BookingCorruptedException(orderNumbers.joinToString(",")))
        }
        else if (jv.code() == 422) {
            // Here the 422 message is the parsed "message" field of the error body.
            Completable.error(
                UnprocessableBookingException(errorMessageFromBody(jv))
            )
        } else {
            Completable.error(HttpException(jv))
        }
    }

    // Fails when the error body is missing or empty
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any?> errorMessageFromBody(jv : Response<T>) : String? {
        // rawType drops the generic arguments, so Gson sees a plain Map and the cast below is
        // unchecked.
        val type = ErrorBodyType().rawType
        // string() consumes the error body, so it can be read only once.
        val errorBody =
            Gson().fromJson(jv.errorBody()?.string(), type) as Map<String, String>
        return errorBody["message"]
    }

    /**
     * Subclassing TypeToken captures the Map<String, String> type argument.
     */
    private class ErrorBodyType : TypeToken<Map<String, String>>()
}

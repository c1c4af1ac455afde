/*
 * Turns an appointment-status response into a Completable that completes for a 2xx status with a
 * non-null body, and otherwise errors with an HttpException built from the response. The body's
 * fields are never read; only its presence matters.
 */
package dark

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

internal object SlotCountResponseMapper :
    Function<Response<AppointmentStatusResponse>, CompletableSource> {
    override fun apply(response: Response<AppointmentStatusResponse>): CompletableSource {
        return response.toSlotCountCompletable()
    }

    private fun Response<AppointmentStatusResponse>.toSlotCountCompletable(): Completable {
        val body = body()
        return if (isSuccessful && body != null) Completable.complete()
        else Completable.error(HttpException(this))
    }
}

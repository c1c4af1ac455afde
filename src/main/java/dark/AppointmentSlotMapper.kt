/*
 * Converts a time-slot response into PermissionEvent values, one per slot, for an RxJava flatMap.
 * Non-2xx or bodyless responses become an HttpException. Each slot keeps its id, time and
 * availability, and gets the constructor's slotDate string as its slotDay.
 */
package dark

import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

internal class AppointmentSlotMapper(private val slotDate: String) :
    Function<Response<AppointmentSlotResponse>, Single<List<PermissionEvent>>> {
    override fun apply(response: Response<AppointmentSlotResponse>): Single<List<PermissionEvent>> {
        return response.mapSlots()
    }

    private fun Response<AppointmentSlotResponse>.mapSlots(): Single<List<PermissionEvent>> {
        val body = body()
        if (!isSuccessful || body == null) return Single.error(HttpException(this))
        val slots = arrayListOf<PermissionEvent>()
        // timeSlots may be null. The safe call then skips the loop, and an empty list is emitted
        // instead of an error.
        body.timeSlots?.forEach {
            with(it) {
                slots.add(
                    PermissionEvent(
                        slotId = id,
                        time = slotTime,
                        available = isAvailable,
                        slotDay = slotDate
                    )
                )
            }
        }
        return Single.just(slots.toList())
    }
}

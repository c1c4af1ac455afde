/*
 * Turns a Retrofit appointment-detail response into one OfficeListener for an RxJava flatMap step.
 * A non-2xx status or a missing body becomes an HttpException built from the response. Otherwise
 * the fields of body.data are copied one to one into the new object, with no validation or
 * defaults.
 */
package dark

import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

internal object AppointmentDetailMapper :
    Function<Response<AppointmentDetailResponse>, Single<OfficeListener>> {
    override fun apply(response: Response<AppointmentDetailResponse>): Single<OfficeListener> {
        return response.mapDetail()
    }

    private fun Response<AppointmentDetailResponse>.mapDetail(): Single<OfficeListener> {
        val body = body()
        // The body is read once into a local so that the null check smart-casts it for the with
        // block.
        return if (!isSuccessful || body == null) Single.error(
            HttpException(this)
        ) else with(body.data) {
            Single.just(
                OfficeListener(
                    id = id,
                    rName = name,
                    contactNumber = phone,
                    vehicle = vehicleType,
                    issueId = issueId,
                    issueDescription = description,
                    status = status,
                    slotTime = slotTime,
                    address = address,
                    latitude = latitude,
                    longitude = longitude,
                    notes = notes,
                    createdAt = createdAt
                )
            )
        }
    }
}

/*
 * Implements the appointment remote source on top of AppointmentApi using RxJava 2 streams. Most
 * calls take the raw Retrofit Single, apply the shared retry policy, and pass the Response to a
 * mapper that turns failure statuses into HttpException. They then wrap IOException or
 * HttpException in NetworkError built with the Android resources, and subscribe on the io
 * scheduler. Other errors pass through unchanged. Write calls return Completable through three
 * private adapters that pick the mapper for each response type.
 */
package dark

import android.content.res.Resources
import com.obvaria.driver.network.NetworkError
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

class AppointmentRepository(
    private val endpoint: AppointmentApi,
    private val resources: Resources
) : AppointmentRemoteSource {
    /**
     * The retry transformer is composed before flatMap, so it sees only errors raised by the call
     * itself. A non-2xx Response reaches DsuResponseMapper as a value, and its HttpException is
     * raised downstream of the retry.
     */
    override fun getTimeSlots(profileId: String, dsuId: Int): Single<OfficesResponse> {
        return endpoint.getDsus(profileId, dsuId)
            .compose(RetryPolicy.DEFAULT.retry(3, 2000))
            .flatMap(DsuResponseMapper)
            .onErrorResumeNext {
                // Only transport and HTTP failures become NetworkError; any other throwable is
                // re-emitted as it is.
                when (it) {
                    is IOException, is HttpException -> Single.error(NetworkError(it, resources))
                    else -> Single.error(it)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun getAppointmentOptions(
        profileId: String,
        contactNumber: String,
        slotDate: String
    ): Single<List<PermissionEvent>> {
        // A new AppointmentSlotMapper is built per call because it carries a request value that it
        // copies into every slot it emits.
        return endpoint.getSlots(profileId, contactNumber, slotDate)
            .compose(RetryPolicy.DEFAULT.retry(3, 2000))
            .flatMap(AppointmentSlotMapper(contactNumber))
            .onErrorResumeNext {
                when (it) {
                    is IOException, is HttpException -> Single.error(NetworkError(it, resources))
                    else -> Single.error(it)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun getAvailableSlots(profileId: String, dsuId: String): Single<List<Issue>> {
        return endpoint.getIssues(profileId, dsuId)
            .compose(RetryPolicy.DEFAULT.retry(3, 2000))
            .flatMap(AppointmentIssueMapper)
            .onErrorResumeNext {
                when (it) {
                    is IOException, is HttpException -> Single.error(NetworkError(it, resources))
                    else -> Single.error(it)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The endpoint yields the body type directly, so there is no mapper or onErrorResumeNext.
     * Failures reach subscribers as raw call errors rather than NetworkError, and a non-2xx status
     * fails inside the call, where the retry policy can see it.
     */
    override fun getIssues(): Single<AppointmentResponse> {
        return endpoint.getAppointmentList()
            .compose(RetryPolicy.DEFAULT.retry(3, 2000))
            .subscribeOn(Schedulers.io())
    }

    override fun getAppointmentStatus(appointmentId: String): Single<OfficeListener> {
        return endpoint.getAppointment(appointmentId)
            .compose(RetryPolicy.DEFAULT.retry(3, 2000))
            .flatMap(AppointmentDetailMapper)
            .onErrorResumeNext {
                when (it) {
                    is IOException, is HttpException -> Single.error(NetworkError(it, resources))
                    else -> Single.error(it)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Success needs a 2xx status and a non-null body. The io scheduler is added here because
     * adaptThen3 applies none.
     */
    override fun updateAppointment(
        appointmentId: String,
        rId: String,
        request: AppointmentRequest
    ): Completable {
        return endpoint.bookSlot(appointmentId, rId, request)
            .adaptThen3()
            .subscribeOn(Schedulers.io())
    }

    override fun rescheduleAppointment(
        profileId: String,
        appointmentRequest: AppointmentRequest
    ): Completable {
        return endpoint.bookDsu(profileId, appointmentRequest)
            .adaptThen3()
            .subscribeOn(Schedulers.io())
    }

    /**
     * VoidResponseMapper checks only the status, so an empty 2xx reply completes.
     */
    override fun cancelAppointment(rId: String): Completable {
        return endpoint.cancelAppointment(rId)
            .compose(RetryPolicy.DEFAULT.retry(3, 2000))
            .flatMapCompletable(VoidResponseMapper)
            .onErrorResumeNext {
                when (it) {
                    is IOException, is HttpException -> Completable.error(
                        NetworkError(
                            it,
                            resources
                        )
                    )
                    else -> Completable.error(it)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun getAppointment(bId: String): Completable {
        // adaptThen already subscribes on io, so no scheduler is added at this call.
        return endpoint.markReached(bId).adaptThen()
    }

    override fun createAppointment(
        bId: String,
        appointmentCreateRequest: ResolutionStatusRequest
    ): Completable {
        return endpoint.updateResolutionStatus(bId, appointmentCreateRequest)
            .adaptThen2()
    }


    /**
     * Completes when the status is 2xx and the body is present; the body's contents are ignored.
     */
    private fun Single<Response<AppointmentStatusResponse>>.adaptThen(): Completable {
        return this
            .compose(RetryPolicy.DEFAULT.retry(3, 2000))
            .flatMapCompletable(SlotCountResponseMapper)
            .onErrorResumeNext {
                when (it) {
                    is IOException, is HttpException -> Completable.error(
                        NetworkError(
                            it,
                            resources
                        )
                    )
                    else -> Completable.error(it)
                }
            }
            .subscribeOn(Schedulers.io())

    }

    /**
     * Response<Void> never carries a body, so VoidResponseMapper2 decides on the status code
     * alone.
     */
    private fun Single<Response<Void>>.adaptThen2(): Completable {
        return this
            .compose(RetryPolicy.DEFAULT.retry(3, 2000))
            .flatMapCompletable(VoidResponseMapper2)
            .onErrorResumeNext {
                when (it) {
                    is IOException, is HttpException -> Completable.error(
                        NetworkError(
                            it,
                            resources
                        )
                    )
                    else -> Completable.error(it)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the other two adapters, this one leaves the scheduler to its callers, and both of
     * them add subscribeOn io.
     */
    private fun Single<Response<Any>>.adaptThen3(): Completable {
        return this
            .compose(RetryPolicy.DEFAULT.retry(3, 2000))
            .flatMapCompletable(ObjectResponseMapper)
            .onErrorResumeNext {
                when (it) {
                    is IOException, is HttpException -> Completable.error(
                        NetworkError(
                            it,
                            resources
                        )
                    )
                    else -> Completable.error(it)
                }
            }
    }

}

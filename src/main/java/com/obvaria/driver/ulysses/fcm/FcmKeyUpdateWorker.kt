package com.obvaria.driver.ulysses.fcm

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.obvaria.driver.GoDriverApp
import dark.CompositeAnalyticsTracker
import dark.DriverSessionRepository
import dark.ChatComponent
import dark.FcmRepository
import io.reactivex.Single
import javax.inject.Inject
import androidx.work.RxWorker

/**
 * Worker that sends the push token that FcmTokenJobScheduler hands it to the server, and records
 * whether the server has it; a failed upload is retried with the scheduler's backoff.
 */
class FcmKeyUpdateWorker(
    context: Context, workerParams: WorkerParameters
) : RxWorker(context, workerParams) {

    @Inject
    lateinit var conversationsUsecasesHolder: ChatComponent

    @Inject
    lateinit var fcmRepo: FcmRepository

    @Inject
    lateinit var eventTracker: CompositeAnalyticsTracker

    @Inject
    lateinit var driverProfileUsecase: DriverSessionRepository

    init {
        (applicationContext as GoDriverApp).appComponent.inject(this)
    }

    override fun createWork(): Single<ListenableWorker.Result> {
        val fcmToken = inputData.getString(" FCM_TOKEN") ?: return Single.just(ListenableWorker.Result.failure())
        return fcmRepo.updateFcmToken(fcmToken)
            .map {
                fcmRepo.setTokenSynced(true)
                ListenableWorker.Result.success()
            }
            .onErrorReturn {
                fcmRepo.setTokenSynced(false)
                ListenableWorker.Result.retry()
            }
    }
}

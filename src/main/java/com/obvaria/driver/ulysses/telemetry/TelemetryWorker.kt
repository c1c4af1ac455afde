/*
 * Runs as a WorkManager RxWorker whose dependencies are filled in by field injection during
 * construction, then hands the whole job to the uploader and reports whatever Result its
 * pending-upload Single emits.
 */
package com.obvaria.driver.ulysses.telemetry

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.obvaria.driver.GoDriverApp
import dark.TelemetryUploader
import io.reactivex.Single
import javax.inject.Inject
import androidx.work.RxWorker

/**
 * Worker that uploads pending telemetry traces through the trace upload manager.
 */
class TelemetryWorker(
    context: Context, workerParams: WorkerParameters
) : RxWorker(context, workerParams) {

    @Inject
    lateinit var traceUploadManager: TelemetryUploader

    /**
     * Injection runs in init, so the uploader is set before WorkManager calls createWork; the cast
     * requires the application object to be GoDriverApp.
     */
    init {
        (applicationContext as GoDriverApp).appComponent.inject(this)
    }

    override fun createWork(): Single<ListenableWorker.Result> = traceUploadManager.uploadPending()
}

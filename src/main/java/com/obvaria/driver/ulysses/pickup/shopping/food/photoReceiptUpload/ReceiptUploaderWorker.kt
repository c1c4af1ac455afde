/*
 * Uploads one receipt photo as background work: reads the local image path and the order id from
 * the work input and hands both to the injected executor. A success maps to a successful result,
 * and a failure maps to retry or final failure by attempt count. Injection runs in the init block,
 * so the executor is set before WorkManager calls createWork.
 */
package com.obvaria.driver.ulysses.pickup.shopping.food.photoReceiptUpload

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.obvaria.driver.GoDriverApp
import dark.ReceiptUploadExecutor
import io.reactivex.Single
import androidx.work.ListenableWorker.Result
import javax.inject.Inject
import androidx.work.RxWorker

class ReceiptUploaderWorker(context: Context, private val workerParameters: WorkerParameters) :
  RxWorker(context, workerParameters) {

  @Inject
  lateinit var receiptUploadExecutor: ReceiptUploadExecutor

  init {
    (applicationContext as GoDriverApp).appComponent.inject(this)
  }

  override fun createWork(): Single<Result> {
    // A missing key throws here instead of returning a result.
    val receiptImageLocalPath = workerParameters.inputData.getString("RECEIPT_IMAGE_URI")
      ?: throw IllegalArgumentException("Required value was null.")
    val orderNumber = workerParameters.inputData.getString("ORDER_ID")
      ?: throw IllegalArgumentException("Required value was null.")
    return receiptUploadExecutor.executeUpload(
      receiptImageLocalPath, orderNumber,
      { Result.success() }) { buildResult() }
  }

  /**
   * For example, runAttemptCount 1 gives retry, but 2 gives failure.
   */
  private fun buildResult(): Result = if (shouldRetry()) Result.retry() else Result.failure()

  // Only the first two attempts are retried; later failures are final.
  private fun shouldRetry(): Boolean = workerParameters.run {
    runAttemptCount < 2
  }
}

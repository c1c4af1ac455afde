/*
 * Uploads trace files as CSV multipart parts to endpoint and plugs into the profiler's background
 * upload service. uploadPending or uploadInBackgroundSkipChecks first checks canUpload, then
 * builds one Single per file that reports to the listener. The Singles are merged on the io
 * scheduler. When that merged stream is subscribed, the pending file list is sorted and trimmed
 * down to a configured count. fileManager is lateinit and must be assigned before any upload call;
 * only uploadPending checks this.
 */
package dark

import android.annotation.SuppressLint
import androidx.work.ListenableWorker
import com.facebook.profilo.config.SystemControlConfig
import com.facebook.profilo.core.BackgroundUploadService
import com.facebook.profilo.logger.FileManager
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Part

open class TelemetryUploader(
  private val endpoint: TraceUploadApi,
  private val errorReporter: CompositeAnalyticsTracker,
  private val configStore: ConversationViewModel,
  private val connectivity: NetworkChecker
) : BackgroundUploadService {
  private val trimThreshold: Int
    get() = configStore.readInteger("telemetry_trim_count_threshold", 5)
  lateinit var fileManager: FileManager

  override fun canUpload(): Boolean {
    val filesToUpload = fileManager.untrimmableFilesToUpload
    // Both conditions must hold; no pending files or no connection skips the whole upload.
    return filesToUpload.size > 0 && connectivity.isConnected
  }

  @SuppressLint("CheckResult")
  override fun uploadInBackgroundSkipChecks(files: List<File>, listener: BackgroundUploadService.BackgroundUploadListener?) {
    if (!canUpload()) {
      return
    }

    val uploads = files.map { file ->
      uploadCsv(file)
          .doOnSuccess { listener?.onUploadSuccessful(file) }
          .doOnError { listener?.onUploadFailed(file) }
    }

    Single.merge(uploads)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe {
          val filesToUpload: MutableList<File>? = fileManager.untrimmableFilesToUpload
          if (filesToUpload == null) {
            return@doOnSubscribe
          }
          if (filesToUpload.size > 1) {
            filesToUpload.sortWith(LastModifiedComparator())
          }
          val columnSize = filesToUpload.size
          val trimThreshold = trimThreshold
          if (columnSize > trimThreshold) {
            // The list is in LastModifiedComparator order. With 8 files and a threshold of 5, the
            // first 3 are deleted.
            for (file in filesToUpload.subList(0, filesToUpload.size - trimThreshold)) {
              file.delete()
            }
          }
        }
        .subscribe({ TAG() }) {
          // Only the error path reports: it pushes fileManager's statistics, which that call also
          // resets.
          errorReporter.pushEvent((TelemetryStats(fileManager.andResetStatistics)))
        }
  }

  override fun uploadInBackground(p0: MutableList<File>?, p1: BackgroundUploadService.BackgroundUploadListener?) {
  }

  override fun updateConstraints(p0: SystemControlConfig?) {
  }

  fun uploadPending(): Single<ListenableWorker.Result> {
    if (!::fileManager.isInitialized) {
      return Single.just(ListenableWorker.Result.failure())
    }
    // The callable returns once the uploads are subscribed, not finished, so success is mapped
    // immediately.
    return Single.fromCallable {
      val files = fileManager.untrimmableFilesToUpload
      uploadInBackgroundSkipChecks(files, null)
    }.map(SuccessMapper.instance)
        .onErrorReturn(FailureMapper.instance)
  }

  private fun uploadCsv(file: File): Single<out Any> {
    val requestFile = RequestBody.create(MediaType.parse("text/csv"), file)
    val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

    // fileManager is told of the upload only when the endpoint call succeeds.
    return endpoint.uploadTrace(body)
        .doOnSuccess {
          fileManager.handleSuccessfulUpload(file)
        }
  }

}

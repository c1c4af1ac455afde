/*
 * Maps any error from an Rx stream to a WorkManager failure result and ignores the throwable
 * itself; the shared instance is meant for onErrorReturn.
 */
package dark

import androidx.work.ListenableWorker
import io.reactivex.functions.Function

internal class FailureMapper : Function<Throwable, ListenableWorker.Result> {
    override fun apply(t: Throwable) = t.toFailure()

    private fun Throwable.toFailure(): ListenableWorker.Result = ListenableWorker.Result.failure()

    companion object {
        val instance = FailureMapper()
    }
}

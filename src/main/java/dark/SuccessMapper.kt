/*
 * Turns a Unit emission into a WorkManager success result, so a Single that completes its work can
 * become a worker result; the shared instance holds no state.
 */
package dark

import androidx.work.ListenableWorker
import io.reactivex.functions.Function
import kotlin.Unit

internal class SuccessMapper : Function<Unit, ListenableWorker.Result> {
  override fun apply(unit: Unit): ListenableWorker.Result = unit.toSuccess()

  private fun Unit.toSuccess(): ListenableWorker.Result {
      return ListenableWorker.Result.success()
  }

  companion object {
    val instance = SuccessMapper()
  }
}

/*
 * Logs any stream error under one fixed message, without rethrowing it.
 */
package dark

import io.reactivex.functions.Consumer

object FetchErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(error: Throwable) {
        ErrorReporter.log("Error fetching details", error)
    }
}

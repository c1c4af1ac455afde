/*
 * Forwards each Throwable to ErrorReporter2.e; the presenter's favourite-badge load uses it.
 */
package dark

import io.reactivex.functions.Consumer

object ErrorReporterConsumer3 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ErrorReporter2.e(t)
    }
}

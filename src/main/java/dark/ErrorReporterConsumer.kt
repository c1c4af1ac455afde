/*
 * An RxJava error consumer that forwards each Throwable to ErrorReporter2.e.
 */
package dark

import io.reactivex.functions.Consumer

object ErrorReporterConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ErrorReporter2.e(t)
    }
}

/*
 * RxJava 1 error action that discards every Throwable, so subscribers using it do not throw for
 * want of an error handler.
 */
package dark

import rx.functions.Action1

internal object NoOpErrorHandler : Action1<Throwable> {
    override fun call(it: Throwable?) {}
}

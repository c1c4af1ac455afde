/*
 * Accepts any value and discards it; used as an error handler, it silences the error.
 */
package dark

import io.reactivex.functions.Consumer

object EmptyConsumer : Consumer<Any> {
    override fun accept(t: Any) {
    }
}

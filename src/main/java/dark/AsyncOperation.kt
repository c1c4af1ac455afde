package dark

import kotlin.Unit

/**
 * Work that starts when performAsync is called and reports once to the callback: a result, or an
 * error.
 */
interface AsyncOperation<T> {
    fun performAsync(callback: (T?, Throwable?) -> Unit)
}

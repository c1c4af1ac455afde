/*
 * Exception handler function that does nothing with the exception it receives.
 */
package dark

import kotlin.Unit

internal object NoOpExceptionHandler : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
    }
}

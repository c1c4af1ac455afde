/*
 * A callback taking no arguments that does nothing when invoked.
 */
package dark

import kotlin.Unit

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

/*
 * A zero-argument function that does nothing when invoked, for no-op callbacks.
 */
package dark

import kotlin.Unit
import kotlin.jvm.functions.Function0

object EmptyAction : Function0<Unit> {
    override fun invoke() {
        //NO OP
    }
}

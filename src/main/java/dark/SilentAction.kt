/*
 * A no-op () -> Unit, passed as the gate branch where nothing should happen.
 */
package dark

import kotlin.Unit

object SilentAction : () -> Unit {
    override fun invoke() {
        //NO OP
    }
}

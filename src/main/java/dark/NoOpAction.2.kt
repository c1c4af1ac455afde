package dark

import kotlin.Unit

/**
 * Action that does nothing, for callers that require a callback.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

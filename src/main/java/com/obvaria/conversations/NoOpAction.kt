/*
 * A shared callback that does nothing, for callers that must pass an action.
 */
package com.obvaria.conversations

internal object NoOpAction: () -> Unit {
    override fun invoke() {
        // Empty Action
    }
}

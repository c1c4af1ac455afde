/*
 * A callback that does nothing when invoked; being private, it can be used only within this file.
 */
package com.obvaria.conversations

private object NoOpAction2: () -> Unit {
    override fun invoke() {
        // Empty Action
    }
}

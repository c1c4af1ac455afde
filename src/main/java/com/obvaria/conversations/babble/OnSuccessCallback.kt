package com.obvaria.conversations.babble

import dark.ActionCallback

/**
 * Adapts a lambda to ActionCallback, passing the status through unchanged.
 */
class OnSuccessCallback<T>(val onSuccess: (Boolean) -> Unit) : ActionCallback<Boolean> {
    override fun call(status: Boolean) {
        onSuccess.invoke(status)
    }
}

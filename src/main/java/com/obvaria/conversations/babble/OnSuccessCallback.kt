/*
 * Forwards each Boolean status from Rx to the onSuccess lambda.
 */
package com.obvaria.conversations.babble

import rx.functions.Action1


class OnSuccessCallback<T>(val onSuccess: (Boolean) -> Unit) : Action1<Boolean> {
    override fun call(status: Boolean) {
        onSuccess.invoke(status)
    }
}

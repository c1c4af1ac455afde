/*
 * Passes a failure from the channel-details request to the Rx emitter as an error, which ends that
 * stream.
 */
package com.obvaria.conversations

import com.obvaria.conversations.network.ConversationsNetworkError
import io.reactivex.ObservableEmitter

internal class ChannelDetailsErrorHandler<T>(private val emitter: ObservableEmitter<T>) : (ConversationsNetworkError) -> Unit {
  override fun invoke(throwable: ConversationsNetworkError) {
    emitter.onError(throwable)
  }
}

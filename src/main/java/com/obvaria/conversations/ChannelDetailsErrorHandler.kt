package com.obvaria.conversations

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.Emitter

internal class ChannelDetailsErrorHandler<T>(private val emitter: Emitter<T>) : (ConversationsNetworkError) -> Unit {
  /**
   * The network error is passed to the emitter unchanged, without wrapping.
   */
  override fun invoke(throwable: ConversationsNetworkError) {
    emitter.onError(throwable)
  }
}

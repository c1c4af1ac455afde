package com.obvaria.conversations

import com.obvaria.conversations.network.ConversationsNetworkError

/**
 * No operation
 */
internal object NoOpErrorHandler : (ConversationsNetworkError) -> Unit {
  /**
   * This fills an error callback slot where failures need no handling.
   */
  override fun invoke(ignore: ConversationsNetworkError) {}
}

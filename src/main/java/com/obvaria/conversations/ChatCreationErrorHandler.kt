/*
 * Turns a channel-creation error into a listener failure, keeping only the original message inside
 * a new Throwable.
 */
package com.obvaria.conversations

import com.obvaria.conversations.network.ConversationsNetworkError

internal class ChatCreationErrorHandler(private val creator: ChatByPhoneCreator) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    creator.chatCreationListener.onChatCreationFailure(
      ConversationsNetworkError(
        Throwable(
          "Chat creation failed: ${throwable.message}"
        )
      )
    )
  }
}

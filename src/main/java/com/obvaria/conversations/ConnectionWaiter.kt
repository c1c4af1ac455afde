/*
 * Tries to connect the chat client within the configured timeout. It then calls onSuccess, or
 * records a chat-failed event for the order and calls onError.
 */
package com.obvaria.conversations

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.AppLogger
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal class ConnectionWaiter(
  private val repository: ConversationsRepository,
  private val onSuccess: () -> Unit,
  private val orderId: String,
  private val onError: (ConversationsNetworkError) -> Unit
) {
  suspend fun run() {
    val isConnected = try {
      withTimeout(repository.d2cConfig.connectionTimeout) {
        repository.conversationsClient.connectIfDisconnected()
      }
    } catch (e: TimeoutCancellationException) {
      AppLogger.e("Conversations", e.message ?: "connection timeout", e)
      false
    }
    if (isConnected) {
      onSuccess.invoke()
    } else {
      repository.sendChatFailedEvent(orderId)
      onError.invoke(ConversationsNetworkError(Throwable("Failed to connect to Chat")))
    }
  }
}

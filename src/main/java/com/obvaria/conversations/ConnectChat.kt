/*
 * Connects the conversations client within the configured timeout and reports the outcome to the
 * listener. A false result and a timeout are both handled as failure.
 */
package com.obvaria.conversations

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.AppLogger
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun ConversationsRepository.connectChat(chatConnectionListener: ConversationsRepository.ChatConnectionListener, orderId: String) {
    // A timeout is treated as a failed connection.
    val isConnected = try {
        withTimeout(d2cConfig.connectionTimeout) {
            conversationsClient.connectIfDisconnected()
        }
    } catch (e: TimeoutCancellationException) {
        AppLogger.e("Conversations", e.message ?: "connection timeout", e)
        // Only a timeout is caught here, so any other exception from connecting goes to the
        // caller, and the listener is not told.
        false
    }

    if (isConnected) {
        chatConnectionListener.onConnectionSucceeded()
    } else {
        // The chat-failed event for the order is sent before the listener is told of the failure.
        sendChatFailedEvent(orderId)
        chatConnectionListener.onConnectionFailed(ConversationsNetworkError(Throwable("Failed to connect to Chat")))
    }
}

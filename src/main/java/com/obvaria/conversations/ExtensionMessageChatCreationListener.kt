/*
 * Chains chat creation into sending an extension message. Once a chat is created, the message goes
 * to the new channel's dialog chat URL, and the listener gets the dialog id on success. A failure
 * in either chat creation or sending is reported through the same onExtensionMessageFailure, so
 * the listener cannot tell which step failed.
 */
package com.obvaria.conversations

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.ConversationsContext
import dark.ExtensionMessage2

internal class ExtensionMessageChatCreationListener(private val repository: ConversationsRepository,
                                                    private val extensionMessage: ExtensionMessage2,
                                                    private val sendExtensionMessageListener: ConversationsRepository.ExtensionMessageListener) :
        ConversationsRepository.ChatCreationListener {

    override fun onChatCreationSuccess(conversationsContext: ConversationsContext) {
        repository.sendExtensionMessage(conversationsContext.channel.dialogChatUrl,
                extensionMessage,
                onSuccess = {
                    sendExtensionMessageListener.onExtensionMessageSuccess(conversationsContext.channel.dialogId)
                },
                onError = { error ->
                    sendExtensionMessageListener.onExtensionMessageFailure(error)
                }
        )
    }

    override fun onChatCreationFailure(error: ConversationsNetworkError) {
        sendExtensionMessageListener.onExtensionMessageFailure(error)
    }
}

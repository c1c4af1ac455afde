/*
 * Turns a created channel into a chat: a background coroutine stores it as a chat dialog through
 * the creator's repository, then a main-thread coroutine reports success with the dialog and user
 * id, or failure when no user id exists.
 */
package com.obvaria.conversations

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.ChannelApiResponse
import dark.ConversationsContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class ChatCreatedHandler(private val creator: ChatByPhoneCreator) : (ChannelApiResponse) -> Unit {
  override fun invoke(channel: ChannelApiResponse) {
    GlobalScope.launch(Dispatchers.Default) {
      with(creator.repository) {
        // channel.data!! throws when the response has no data, so that coroutine ends before
        // either listener callback runs.
        val chatDialog = conversationsDbPersister.createConversationsChatDialog(
          channel.data!!, conversationsPreferences.profileId, d2cConfig.type
        )
        // Listener callbacks run on the main dispatcher, after the dialog is stored.
        GlobalScope.launch(Dispatchers.Main) {
          val userId = getUserId()
          if (userId != null) {
            creator.chatCreationListener.onChatCreationSuccess(
              ConversationsContext(chatDialog, userId)
            )
          } else {
            creator.chatCreationListener.onChatCreationFailure(
              ConversationsNetworkError(
                Throwable("Chat creation failed: sender id not found")
              )
            )
          }
        }
      }
    }
  }
}

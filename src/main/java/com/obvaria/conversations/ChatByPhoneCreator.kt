/*
 * Looks up chat profiles for a phone number and asks the repository to create a personal channel
 * only when exactly one profile is found. Lookup failures and thrown exceptions are reported
 * through the listener. The handlers deliver the later creation result by reading the repository
 * and listener back from this object.
 */
package com.obvaria.conversations

import com.obvaria.conversations.ConversationsRepository.ChatCreationListener
import com.obvaria.conversations.network.ConversationsNetworkError
import dark.AppLogger
import java.net.URLEncoder

internal class ChatByPhoneCreator(
  val repository: ConversationsRepository,
  private val countryCode: String,
  private val phoneNumber: String,
  private val source: String,
  val chatCreationListener: ChatCreationListener
) {

  suspend fun run() {
    try {
      // Country code and number are joined before URL-encoding, so a leading '+' would become %2B.
      val encodedPhoneNumber = URLEncoder.encode(countryCode + phoneNumber, "utf-8")
      val chatProfileResponse = repository.getGojekProfileForUserAsync(encodedPhoneNumber)

      val chatProfiles = chatProfileResponse.data

      if (chatProfiles == null || chatProfiles.size > 1) {
        chatCreationListener.onChatCreationFailure(
          ConversationsNetworkError(
            Throwable("Chat Creation Failed: Multiple chat profiles found for given number")
          )
        )
      } else if (chatProfiles.isEmpty()) {
        chatCreationListener.onChatCreationFailure(
          ConversationsNetworkError(
            Throwable(
              "Chat creation failed: No chat profile found"
            )
          )
        )
      } else {
        repository.createChannel(
          source,
          listOf(chatProfiles[0].id!!),
          "",
          "personal",
          ChatCreatedHandler(this),
          ChatCreationErrorHandler(this)
        )
      }
    } catch (t: Throwable) {
      chatCreationListener.onChatCreationFailure(ConversationsNetworkError(t))
      AppLogger.e("Conversations", t.message ?: "", t)
    }
  }
}

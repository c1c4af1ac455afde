/*
 * Splits a nullable result/error pair into two callbacks: a non-null channel goes to onSuccess,
 * otherwise the throwable is cast to the network error type.
 */
package com.obvaria.conversations

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.GroupBookingChannelDetails

internal class ResultCallbackAdapter(
  private val onSuccess: (GroupBookingChannelDetails) -> Unit,
  private val onError: (ConversationsNetworkError) -> Unit
) : (GroupBookingChannelDetails?, Throwable?) -> Unit {
  override fun invoke(channel: GroupBookingChannelDetails?, t: Throwable?) {
    if (channel != null) {
      onSuccess(channel)
    } else {
      onError(t as ConversationsNetworkError)
    }
  }
}

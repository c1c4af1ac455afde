/*
 * Adapts an order-channel callback into a plain callback, passing the channel id and the chat-type
 * string resolved from the channel's client.
 */
package com.obvaria.conversations

import dark.ChatType
import dark.OrderChannelDetail
import rx.functions.Action1

internal class ChannelSuccessAction<T>(
  private val onSuccess: (channelId: String, chatType: String) -> Unit
) : Action1<OrderChannelDetail> {
  override fun call(channel: OrderChannelDetail) {
    return onSuccess(channel.channelId, ChatType.of(channel.client).type)
  }
}

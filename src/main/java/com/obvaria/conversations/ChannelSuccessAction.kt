package com.obvaria.conversations

import dark.ActionCallback
import dark.ChatType
import dark.OrderChannelDetail

internal class ChannelSuccessAction<T>(
  private val onSuccess: (channelId: String, chatType: String) -> Unit
) : ActionCallback<OrderChannelDetail> {
  override fun call(channel: OrderChannelDetail) {
    // The channel's client field is mapped through ChatType to the chat type string passed on.
    return onSuccess(channel.channelId, ChatType.of(channel.client).type)
  }
}

package com.obvaria.conversations

import dark.ConversationsChannel
import dark.Emitter

internal class ChannelDetailsSuccessHandler<T>(
  private val fetcher: ChannelDetailsFetcher<T>,
  private val emitter: Emitter<T>
) : (ConversationsChannel) -> Unit {
  override fun invoke(channel: ConversationsChannel) {
    // The channel is mapped through the fetcher's SendbirdChannelMapper before being emitted.
    emitter.onNext(fetcher.sendBirdMapper.encode(channel))
  }
}

/*
 * Converts a fetched channel with the fetcher's shared mapper and emits the result as the next
 * item on the emitter.
 */
package com.obvaria.conversations

import dark.ConversationsChannel
import io.reactivex.ObservableEmitter

internal class ChannelDetailsSuccessHandler<T>(
  private val fetcher: ChannelDetailsFetcher<T>,
  private val emitter: ObservableEmitter<T>
) : (ConversationsChannel) -> Unit {
  override fun invoke(channel: ConversationsChannel) {
    emitter.onNext(fetcher.sendBirdMapper.encode(channel))
  }
}

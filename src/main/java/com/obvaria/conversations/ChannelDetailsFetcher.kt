package com.obvaria.conversations

import dark.ActionCallback
import dark.Emitter
import dark.SendbirdChannelMapper

internal class ChannelDetailsFetcher<T>(
  private val repository: ConversationsRepository,
  private val channelId: String,
  val sendBirdMapper: SendbirdChannelMapper
) : ActionCallback<Emitter<T>> {

  /**
   * Each call starts one details request for channelId. Its result or error goes to the given
   * emitter.
   */
  override fun call(emitter: Emitter<T>) {
    repository.getChannelDetails(
      channelId,
      ChannelDetailsSuccessHandler(this, emitter),
      ChannelDetailsErrorHandler(emitter)
    )
  }
}

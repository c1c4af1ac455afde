package com.obvaria.conversations

import dark.ActionCallback
import dark.SendbirdChannelMapper
import io.reactivex.ObservableEmitter

internal class ChannelDetailsFetcher<T>(
  private val repository: ConversationsRepository,
  private val channelId: String,
  val sendBirdMapper: SendbirdChannelMapper
) : ActionCallback<ObservableEmitter<T>> {

  /**
   * Each call starts one details request for channelId. Its result or error goes to the given
   * emitter.
   */
  override fun call(emitter: ObservableEmitter<T>) {
    repository.getChannelDetails(
      channelId,
      ChannelDetailsSuccessHandler(this, emitter),
      ChannelDetailsErrorHandler(emitter)
    )
  }
}

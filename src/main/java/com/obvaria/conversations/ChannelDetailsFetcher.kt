/*
 * Given an emitter, starts a channel-details request for one channel id and wires success and
 * error handlers that push the result or failure into that emitter.
 */
package com.obvaria.conversations

import dark.SendbirdChannelMapper
import io.reactivex.ObservableEmitter
import rx.functions.Action1

internal class ChannelDetailsFetcher<T>(
  private val repository: ConversationsRepository,
  private val channelId: String,
  val sendBirdMapper: SendbirdChannelMapper
) : Action1<ObservableEmitter<T>> {

  override fun call(emitter: ObservableEmitter<T>) {
    repository.getChannelDetails(
      channelId,
      ChannelDetailsSuccessHandler(this, emitter),
      ChannelDetailsErrorHandler(emitter)
    )
  }
}

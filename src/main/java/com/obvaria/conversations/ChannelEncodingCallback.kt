/*
 * Adapts a channel callback to a generic success callback by encoding the channel with the mapper
 * before handing it on.
 */
package com.obvaria.conversations

import dark.ConversationsChannel
import dark.SendbirdChannelMapper

private class ChannelEncodingCallback(private val onSuccess: (Any?) -> Unit,
                                      private val sendBirdMapper: SendbirdChannelMapper) :
        (ConversationsChannel) -> Unit {

    override fun invoke(channel: ConversationsChannel) {
        onSuccess(sendBirdMapper.encode(channel))
    }
}

/*
 * Passes a channel URL to the success callback and drops the chat type argument.
 */
package com.obvaria.conversations

import dark.ChatType

private class ChannelUrlHandler(private val onSuccess: (String?) -> Unit) : (String?, ChatType) -> Unit {

    override fun invoke(channelUrl: String?, chatType: ChatType) {
        onSuccess(channelUrl)
    }
}

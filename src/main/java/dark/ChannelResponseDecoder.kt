/*
 * Rx mapping function that turns each channel API response into a ConversationsChannel by passing
 * it to the injected mapper's decode method.
 */
package dark

import rx.functions.Func1

internal class ChannelResponseDecoder<T, R>(private val channelResponseToConversationsChannelMapper: SendbirdChannelMapper) :
    Func1<ChannelApiResponse, ConversationsChannel> {
    override fun call(p1: ChannelApiResponse): ConversationsChannel {
        return channelResponseToConversationsChannelMapper.decode(p1)
    }
}

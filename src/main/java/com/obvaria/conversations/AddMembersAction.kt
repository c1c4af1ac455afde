package com.obvaria.conversations

import dark.Action1
import dark.AddChannelMemberDetail
import dark.ChannelResponse2
import dark.Emitter
import dark.SendbirdChannelMapper

/**
 * Bridges the callback-style repository call into the emitter. Success emits the channel as
 * encoded by sendBirdMapper, and failure forwards the error unchanged.
 */
internal class AddMembersAction(
    private val repository: ConversationsRepository,
    private val channelId: String,
    private val memberList: List<User2>,
    private val sendBirdMapper: SendbirdChannelMapper) : Action1<Emitter<ChannelResponse2>> {

    override fun call(emitter: Emitter<ChannelResponse2>) {
        repository.addMembersToGroup(AddChannelMemberDetail(channelId, memberList),
                onSuccess = {
                    channel ->
                    emitter.onNext(sendBirdMapper.encode(channel))
                },
                onError = {
                    error ->
                    emitter.onError(error)
                })
    }
}

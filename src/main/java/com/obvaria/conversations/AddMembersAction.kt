/*
 * Turns a callback-based repository call into reactive emissions. The call method asks the
 * repository to add the given members to one channel. On success it emits the mapper-encoded
 * channel through onNext, and on failure it forwards the error through onError.
 */
package com.obvaria.conversations

import dark.AddChannelMemberDetail
import dark.ChannelApiResponse
import dark.SendbirdChannelMapper
import io.reactivex.ObservableEmitter
import rx.functions.Action1

internal class AddMembersAction(
    private val repository: ConversationsRepository,
    private val channelId: String,
    private val memberList: List<User2>,
    private val sendBirdMapper: SendbirdChannelMapper) : Action1<ObservableEmitter<ChannelApiResponse>> {

    override fun call(emitter: ObservableEmitter<ChannelApiResponse>) {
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

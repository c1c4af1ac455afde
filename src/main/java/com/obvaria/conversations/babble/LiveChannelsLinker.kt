/*
 * Makes the mediator mirror every list that the given channels LiveData emits, including null.
 */
package com.obvaria.conversations.babble

import androidx.lifecycle.LiveData
import dark.ConversationsChannel
import androidx.lifecycle.Observer
import androidx.lifecycle.MediatorLiveData

internal class LiveChannelsLinker(private val liveChannels : MediatorLiveData<List<ConversationsChannel>>) : Function1<LiveData<List<ConversationsChannel>>, Unit> {
    override fun invoke(data: LiveData<List<ConversationsChannel>>) {
        // addSource and setValue are main-thread only, so invoke must run on the main thread.
        liveChannels.addSource(data, object : Observer<List<ConversationsChannel>> {
            override fun onChanged(channels: List<ConversationsChannel>?) {
                liveChannels.setValue(channels)
            }
        })
    }
}

/*
 * Links a message LiveData into a mediator so that each emission updates both the mediator and the
 * client's currentMessages. The error argument is ignored, and a null data adds nothing.
 */
package com.obvaria.conversations.babble

import androidx.lifecycle.LiveData
import dark.ConversationsMessage
import androidx.lifecycle.Observer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MediatorLiveData

internal class CurrentMessagesLinker(private val thisApply : MediatorLiveData<List<ConversationsMessage>>, private val client: BabbleConversationsClient) : Function2<LiveData<List<ConversationsMessage>>?, Throwable?, Unit> {
    override fun invoke(data: LiveData<List<ConversationsMessage>>?, error: Throwable?) {
        if (data != null) {
            // The source is added on the main dispatcher because MediatorLiveData sources must be
            // added on the main thread.
            GlobalScope.launch(client.dispatcher.main()) {
                thisApply.addSource(data, object :
                        Observer<List<ConversationsMessage>> {
                    override fun onChanged(messages: List<ConversationsMessage>?) {
                        thisApply.value = messages
                        client.currentMessages.value = messages
                    }
                })
            }
        }
    }
}

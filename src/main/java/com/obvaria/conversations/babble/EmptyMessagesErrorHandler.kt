/*
 * Accepts a message LiveData result and an error, and discards both.
 */
package com.obvaria.conversations.babble

import androidx.lifecycle.LiveData
import dark.ConversationsMessage

object EmptyMessagesErrorHandler : Function2<LiveData<List<ConversationsMessage>>?, Throwable?, Unit> {
    override fun invoke(data: LiveData<List<ConversationsMessage>>?, e: Throwable?) {
        // The result is ignored.
    }
}

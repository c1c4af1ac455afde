/*
 * Accepts a live message list and an optional error, and ignores both.
 */
package com.obvaria.conversations.babble

import androidx.lifecycle.LiveData
import dark.ConversationsMessage

internal object BabbleConversationsClient12 : (LiveData<List<ConversationsMessage>>, Throwable?) -> Unit {
    override fun invoke(p1: LiveData<List<ConversationsMessage>>, p:Throwable?) = Unit
}

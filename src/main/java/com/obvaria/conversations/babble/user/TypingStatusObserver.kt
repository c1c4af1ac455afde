package com.obvaria.conversations.babble.user

import androidx.lifecycle.MutableLiveData
import dark.AppLogger
import dark.BlockedUserDao
import dark.ChannelDao
import dark.CompositeSubscription
import dark.SchedulerProvider
import dark.CoroutineDispatcherProvider
import dark.SocketClient
import dark.TypingStatus
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Follows the socket's typing events: typingUsers holds the ids of the members typing in each
 * stored channel, blocked users left out.
 */
class TypingStatusObserver @Inject constructor(
    private val channelDao: ChannelDao,
    private val blockedUserDao: BlockedUserDao,
    private val socket: SocketClient,
    private val compositeSubscription: CompositeSubscription,
    private val scheduler: SchedulerProvider,
    private val dispatcher: CoroutineDispatcherProvider
) {

    val typingUsers = MutableLiveData<List<String>>(emptyList())

    fun attachObserver() {
        val started = socket.observeTypingStartedEvent()
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({ update(it.data, true) }, { logError(it) })
        val ended = socket.observeTypingEndedEvent()
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({ update(it.data, false) }, { logError(it) })
        compositeSubscription.add(started)
        compositeSubscription.add(ended)
    }

    private fun logError(error: Throwable) {
        AppLogger.e("Conversations", error.message ?: "typing status error", error)
    }

    fun detachObserver() {
        compositeSubscription.clear()
        typingUsers.postValue(emptyList())
    }

    private fun update(status: TypingStatus, isTyping: Boolean) {
        val senderId = status.senderId ?: return
        GlobalScope.launch(dispatcher.database()) {
            val known = status.channelId?.let { channelDao.getChannelFor(it) } != null
            val blocked = blockedUserDao.getBlockedById(senderId) == true
            GlobalScope.launch(dispatcher.main()) {
                val users = typingUsers.value.orEmpty() - senderId
                typingUsers.value = if (isTyping && known && !blocked) users + senderId else users
            }
        }
    }
}

package dark

import kotlin.Unit

/**
 * The chat server's count of unread messages in channels of the given types.
 */
class UnreadCountRepository(
    private val chatApi: ChatApi,
    private val compositeSubscription: CompositeSubscription,
    private val schedulerProvider: SchedulerProvider
) {

    fun fetchTotal(filters: List<ChannelFilter>, onResult: (Int) -> Unit) {
        compositeSubscription.add(chatApi.getTotalUnreadCount(filters.joinToString(",") { it.name })
            .subscribe({ onResult(it.data.unreadCount) },
                { AppLogger.e("Conversations", it.message ?: "unread count request failed", it) }))
    }
}

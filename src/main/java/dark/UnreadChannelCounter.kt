package dark

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/**
 * The unread messages of the stored channels of the given types, summed, as the store changes.
 */
class UnreadChannelCounter(
    private val channelDao: ChannelDao,
    dispatcher: CoroutineDispatcherProvider
) : TotalCountSource {

    override fun getTotal(filters: List<ChannelFilter>): LiveData<Int> =
        Transformations.map(channelDao.getChannelWithTypes(filters.map { it.name })) { channels ->
            channels.sumOf { it.dialogUnreadCount }
        }
}

package dark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The total of unread messages: the server's count when it answers, then the stored channels' sum
 * as messages arrive and are read.
 */
class CombinedUnreadCountRepository(
    private val unreadChannelCounter: UnreadChannelCounter,
    private val remoteRepository: UnreadCountRepository
) : TotalCountSource {

    override fun getTotal(filters: List<ChannelFilter>): LiveData<Int> {
        val total = MediatorLiveData<Int>()
        total.addSource(unreadChannelCounter.getTotal(filters)) { total.value = it }
        remoteRepository.fetchTotal(filters) { total.postValue(it) }
        return total
    }
}

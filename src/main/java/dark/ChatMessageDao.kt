package dark

import androidx.lifecycle.LiveData
import androidx.room.Dao

/**
 * The stored chat messages (table chat_message); ChatMessageDaoImpl is Room's implementation.
 */
@Dao
abstract class ChatMessageDao {

    abstract fun saveMessages(list: List<ConversationsMessage>)

    abstract fun saveMessage(message: ConversationsMessage)

    abstract fun removeMessage(messageId: String)

    abstract fun deleteByChannel(chatId: String)

    abstract fun deleteAll()

    abstract fun getMessagesFor(chatId: String): LiveData<List<ConversationsMessage>>

    abstract fun getLastReceivedMessageTimestamp(chatId: String, userId: String): Long

    abstract fun get(messageId: String): ConversationsMessage?

    abstract fun updateReadStatusByTimeWithFilter(chatId: String, timestamp: Long, status: Int, excluded: List<Int>)

    /**
     * Marks read every message of the chat sent up to the timestamp, except those still pending
     * or failed.
     */
    open fun updateReadStatusByTime(chatId: String, timestamp: Long) =
        updateReadStatusByTimeWithFilter(
            chatId, timestamp, ChatConstants.MessageStatus.READ.value,
            listOf(ChatConstants.MessageStatus.PENDING.value, ChatConstants.MessageStatus.FAILED.value)
        )
}

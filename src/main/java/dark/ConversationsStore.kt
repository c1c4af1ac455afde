/*
 * Room data-access object for the local conversation cache: chat dialogs, their messages, their
 * users and dismissed messages. Most inserts replace a row on key conflict. Deletes and updates
 * key on chat id, channel URL or message id. LiveData queries re-run whenever their tables change.
 * Many channel lookups use SQL LIKE, so callers pass patterns. markChannelAsRead builds such a
 * pattern with getChatIdFromChatUrl before handing it to updateReadStatus.
 */
package dark

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class ConversationsStore {

    /**
     * REPLACE removes a conflicting row and inserts the new one, so a bulk insert overwrites
     * stored dialogs that share a key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertConversations(conversations: List<ConversationsChatDialog>)

    /**
     * Unlike the list insert, IGNORE keeps an existing dialog with the same key and silently drops
     * the new one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertConversation(conversation: ConversationsChatDialog)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertConversationsMessages(conversations: List<ConversationsMessage>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertConversationsMessage(conversations: ConversationsMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertConversationUser(conversations: List<ConversationUser>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDismissedConversationMessage(conversations: DismissedConversationsMessage)

    /**
     * Returns the number of rows removed, which is 0 when the dialog was not stored.
     */
    @Delete
    abstract fun delete(conversation: ConversationsChatDialog): Int

    @Query("Delete FROM conversationsChatDialog where channelUrl = :chatId")
    abstract fun deleteConversation(chatId: String)

    /**
     * Deletes by id string; the overload further down deletes by entity, matched on its primary
     * key.
     */
    @Query("Delete FROM conversationsMessage where messageId = :messageId")
    abstract fun deleteConversationsMessage(messageId: String)

    @Query("Delete FROM conversationsUser where chatId = :chatId and profileId = :profileId")
    abstract fun deleteUserFromConversation(chatId: String, profileId: String)

    @Query("Delete FROM conversationsUser where chatId = :chatId")
    abstract fun deleteUsersForConversation(chatId: String)

    /**
     * Room expands the list into the IN clause, so an empty list matches no rows and deletes
     * nothing.
     */
    @Query("Delete FROM conversationsUser where chatId IN (:chatIDs)")
    abstract fun deleteUsersForConversations(chatIDs: List<String>)

    @Query("Delete FROM conversationsChatDialog where channelUrl IN (:chatIDs)")
    abstract fun deleteConversations(chatIDs: List<String>)

    @Transaction
    @Query("Select count(messageId) FROM conversationsMessage where chatId = :chatId and readReceipt != 20 ORDER BY createdTimeStamp DESC")
    abstract fun getUnreadCount(chatId: String): LiveData<Int>

    /**
     * SUM gives SQL NULL when no dialog matches, so the observed value can be null instead of 0.
     * Dialogs with an empty messageText are left out of the sum.
     */
    @Transaction
    @Query("Select SUM(messageCount) FROM conversationsChatDialog where messageText !='' and channelUrl like:chatUrl ORDER BY lastMessageTimeStamp DESC")
    abstract fun getTotalUnreadCount(chatUrl: String): LiveData<Int>

    @Delete
    abstract fun deleteConversationsMessage(message: ConversationsMessage)

    /**
     * chatId is a LIKE pattern. A value without wildcards matches that channel URL alone, ignoring
     * ASCII case in SQLite.
     */
    @Query("Select * FROM conversationsChatDialog where channelUrl like:chatId ORDER BY lastMessageTimeStamp DESC")
    abstract fun getAllChatsLiveData(chatId: String): LiveData<List<ConversationsChatDialogWithUsers?>>

    /**
     * If the pattern matches several dialogs, the first row read is returned; null when none
     * match.
     */
    @Query("Select * FROM conversationsChatDialog where channelUrl like:chatId")
    abstract fun getChatForGivenId(chatId: String): ConversationsChatDialog?

    @Query("Select * FROM conversationsChatDialog where channelUrl like:chatId ORDER BY lastMessageTimeStamp DESC")
    abstract fun getAllChats(chatId: String): List<ConversationsChatDialogWithUsers?>

    /**
     * Oldest message first, whereas the list query below returns newest first.
     */
    @Query("Select * FROM conversationsMessage where chatId = :chatId ORDER BY createdTimeStamp ASC")
    abstract fun getConversationsMessagesLiveData(chatId: String): LiveData<List<ConversationsMessage>>

    @Query("Select * FROM conversationsMessage where messageId = :messageId ORDER BY createdTimeStamp ASC")
    abstract fun getConversationsMessage(messageId: String): ConversationsMessage?

    @Query("Select * FROM conversationsMessage where chatId = :chatId ORDER BY createdTimeStamp DESC")
    abstract fun getConversationsMessages(chatId: String): List<ConversationsMessage>

    @Query("Select * FROM conversationsUser where chatId = :chatId and profileId = :userId")
    abstract fun getConversationsUser(chatId: String, userId: String): ConversationUser

    @Query("Select * FROM conversationsUser where chatId = :chatId")
    abstract fun getConversationsUsers(chatId: String): List<ConversationUser>

    /**
     * Sets the status of one message; an unknown messageId changes no rows.
     */
    @Query("update conversationsMessage set readReceipt =:readStatus where messageId = :messageId")
    abstract fun updateConversationMessageReadReceipt(readStatus: Int, messageId: String)

    /**
     * Exact channelUrl comparison, unlike the LIKE lookups around it.
     */
    @Query("Select * from conversationsChatDialog where channelUrl= :channelUrl LIMIT 1")
    abstract fun getConversationsChatDialog(channelUrl: String): ConversationsChatDialog?

    @Query("Select * from conversationsChatDialog where channelUrl like '%' || :chatId")
    abstract fun getChannelUrlForGroupBooking(chatId: String): ClientChannelDetails?

    @Query("Select clientType from conversationsChatDialog where channelUrl LIKE '%' ||  :channelUrl")
    abstract fun getChannelClientType(channelUrl: String): String?

    protected abstract fun markChannelAsRead(channelUrl: String, readReceipt: Int = ChatConstants.MessageStatus.READ.value,
                                    readReceiptStatus: List<Int> = listOf(ChatConstants.MessageStatus.PENDING.value, ChatConstants.MessageStatus.FAILED.value))

    /**
     * Example: if getChatIdFromChatUrl returns "abc", the pattern becomes "abc%". updateReadStatus
     * then prefixes '%', so every message whose chatId contains "abc" moves from PENDING or FAILED
     * to READ.
     */
    fun markChannelAsRead(chatUrl: String) {
        updateReadStatus(getChatIdFromChatUrl(chatUrl) + "%")
    }

    /**
     * Overwrites the stored count rather than adding to it, and gives every dialog matching the
     * pattern the same value.
     */
    @Query("update  conversationsChatDialog set messageCount=:unreadCount where channelUrl like:channelUrl")
    abstract fun updateUnreadCount(channelUrl: String, unreadCount: Int)

    /**
     * With the default arguments, only PENDING or FAILED messages become READ; messages in any
     * other status keep it.
     */
    @Query("update conversationsMessage set readReceipt = :readReceiptStatusValue where chatId like '%' || :chatUrl and readReceipt IN (:replaceStatus)")
    abstract fun updateReadStatus(chatUrl: String, readReceiptStatusValue: Int = ChatConstants.MessageStatus.READ.value,
                         replaceStatus: List<Int> = listOf(ChatConstants.MessageStatus.PENDING.value, ChatConstants.MessageStatus.FAILED.value))

    abstract fun getLatestSentMessageId(chatId: String, statuses: List<Int>): String?

    @Query("SELECT MIN(messageId) FROM conversationsMessage WHERE chatId = :chatId AND readReceipt IN (:statuses)")
    abstract fun getFirstMessageId(chatId: String, statuses: List<Int>): String?

    @Query("update conversationsMessage set readReceipt = :replaceWith where chatId = :chatId and readReceipt = :status")
    abstract fun updatePendingReadReceiptToFailed(status: Int, replaceWith: Int, chatId: String)

    abstract fun getChatIdFromChatUrl(channelUrl: String) : String
}

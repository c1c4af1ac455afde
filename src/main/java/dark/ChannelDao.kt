/*
 * Room reads and writes on the chats table, keyed by channel id. The LiveData queries emit again
 * whenever the table changes; the other queries run once on the calling thread.
 */
package dark

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The stored chat channels (table chats), one ConversationsChatDialog each.
 */
@Dao
interface ChannelDao {

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM chats WHERE id = :channelId")
    fun getChannelFor(channelId: String): ConversationsChatDialog?

    @Query("SELECT * FROM chats WHERE id = :channelId")
    fun getLiveChannel(channelId: String): LiveData<ConversationsChatDialog?>

    @Query("SELECT * FROM chats WHERE type IN (:types)")
    fun getChannelWithTypes(types: List<String>): LiveData<List<ConversationsChatDialog>>

    /**
     * With REPLACE, saving a channel whose id is already stored overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveChannel(channel: ConversationsChatDialog)

    @Query("DELETE FROM chats")
    fun deleteAll()

    @Query("DELETE FROM chats WHERE id = :channelId")
    fun deleteById(channelId: String)

    @Query("UPDATE chats SET read_only = :readOnly WHERE id = :channelId")
    fun updateReadStateFor(channelId: String, readOnly: Boolean)

    /**
     * Rows are matched by dialogChatUrl rather than id, so the value passed as channelId must be
     * the channel's chat URL.
     */
    @Query("UPDATE chats SET unread_count = :count WHERE dialogChatUrl = :channelId")
    fun updateUnreadCount(channelId: String, count: Int)
}

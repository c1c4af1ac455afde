/*
 * Declares the store operations for conversation users: saving one or many, reading by id, chat or
 * channel (also as LiveData), last-seen reads and updates, and deletes.
 */
package dark;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ChatUserDao {
    int deleteAllByChannel(String channel);

    void deleteAll();

    int deleteByChannel(String channel, String userId);

    List<ConversationUser> getAllByChannel(String chatId);

    LiveData<List<ConversationUser>> getAllByChannelLive(String channel);

    ConversationUser getById(String userId);

    long getLastSeen(String userId, String channel);

    void save(ConversationUser user);

    void save(List<ConversationUser> list);

    void updateLastSeen(String userId, String channel, long lastSeen);
}

package dark;

import java.util.List;

/**
 * Reads return crc results and writes return Completable2. Most calls use channelId as the key.
 */
public interface ConversationRepository {
    crc<List<DsuDetailModel>> getAllChannels();

    crc<List<OfficeListener>> getAllConversations();

    crc<OfficeListener> getChannel(String channelId);

    crc<List<Issue>> getMessages(String channelId);

    /**
     * Looks up users by both channelId and userId.
     */
    crc<List<PermissionEvent>> getUsers(String channelId, String userId);

    Completable2 insertChannel(String channelId);

    Completable2 insertMessage(DsuDetailModel dsuDetailModel, PermissionEvent permissionEvent, Issue issue);

    Completable2 removeChannel(String channelId);

    Completable2 updateChannelState(String channelId, boolean enabled);
}

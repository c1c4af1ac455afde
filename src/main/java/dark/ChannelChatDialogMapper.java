/*
 * Converts a channel response into a chat dialog for the conversations view, and hands encoding
 * back to the shared Mapper converters. decode copies the channel's scalar fields, then turns each
 * member into a user by pairing it with a ChannelData built from the channel id and the channel
 * creator's id. It also decodes the last message when one is present. The two helper mappers are
 * created with the instance and reused by every decode call.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class ChannelChatDialogMapper implements Mapper<ChannelResponse, ConversationsChatDialog> {
    public ChannelChatDialogMapper() {
    }

    public ChannelResponse encode(ConversationsChatDialog value) {
        return Mapper.Converters.encode(this, value);
    }

    public ConversationsChatDialog decode(ChannelResponse channelApiData) {
        String id = channelApiData.getId();
        String channelTitle = channelApiData.getName();
        int unreadCount = channelApiData.getUnreadCount();
        String chatType = channelApiData.getType();
        long createdAt = channelApiData.getCreatedAt();
        UserResponse createdBy = channelApiData.getCreatedBy();
        // A missing creator, or a creator without an id, becomes an empty string, so the dialog
        // never receives a null creator id.
        String createdByUserId = createdBy != null ? createdBy.getId() : null;
        if (createdByUserId == null) {
            createdByUserId = "";
        }

        Iterable<UserResponse> members = channelApiData.getMembers();
        // The list is presized to the member count when members is a Collection, and to 10
        // otherwise.
        Collection users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
        for (UserResponse userApiData : members) {
            // The creator id is read from the channel, not from the member, so every member's
            // ChannelData carries the same creator id. For example, with creator "u1" and members
            // "u2" and "u3", both pairs get ChannelData(channel id, "u1").
            UserResponse memberCreatedBy = channelApiData.getCreatedBy();
            String memberCreatedById = memberCreatedBy != null ? memberCreatedBy.getId() : null;
            if (memberCreatedById == null) {
                memberCreatedById = "";
            }
            ChannelData channelData = new ChannelData(channelApiData.getId(), memberCreatedById);
            users.add(userMapper.decode(new Pair<ChannelData, UserResponse>(channelData, userApiData)));
        }

        // The image, read-only flag and client type keep the dialog's defaults.
        ConversationsChatDialog dialog = new ConversationsChatDialog(
                id,
                CollectionsKt.toMutableList(users),
                channelTitle,
                channelApiData.getLastMessage() == null ? null :
                        messageMapper.decode(channelApiData.getLastMessage()),
                unreadCount,
                "",
                createdByUserId,
                chatType,
                channelApiData.getId(),
                false,
                "sendbird",
                createdAt);



        return dialog;

    }


    /**
     * Created once per mapper and shared by every member decoded in decode.
     */
    private final UserResponseMapper userMapper = new UserResponseMapper();

    private final ChannelMessageMapper messageMapper = new ChannelMessageMapper();


}

package dark;

import kotlin.Pair;

/**
 * Maps a channel member as the chat server sends it to a stored chat user of that channel.
 */
public final class UserResponseMapper implements Mapper<Pair<ChannelData, UserResponse>, ConversationUser> {
    @Override
    public ConversationUser decode(Pair<ChannelData, UserResponse> model) {
        UserResponse member = model.getSecond();
        String channelId = model.getFirst().getId() != null ? model.getFirst().getId() : "";
        // A number from the device's contacts stands before the one the server gives.
        String phoneNumber = member.getDevicePhoneNumber() != null ? member.getDevicePhoneNumber()
                : (member.getCountryCode() != null ? member.getCountryCode() : "") + (member.getPhone() != null ? member.getPhone() : "");
        return new ConversationUser(member.getId(), channelId, channelId, "", member.getImageUrl() != null ? member.getImageUrl() : "",
                member.getName(), phoneNumber, member.getLastSeenAt());
    }
}

/*
 * Builds a ConversationUser from a channel plus notification sender pair.
 */
package dark;

import kotlin.Pair;

public final class UserMapper implements Mapper<Pair<ChannelData, BabbleNotificationPayloadSender>, ConversationUser> {
    @Override
    public Pair<ChannelData, BabbleNotificationPayloadSender> encode(ConversationUser user) {
        return Mapper.Converters.encode(this, user);
    }

    @Override
    public ConversationUser decode(Pair<ChannelData, BabbleNotificationPayloadSender> model) {
        String id = model.getSecond().getId();
        String conversationId = model.getFirst().getId();
        // The channel id fills both the notification id and the channel key, each falling back to
        // an empty string when null.
        String notificationId = conversationId != null ? conversationId : "";
        String channelId = model.getFirst().getId();
        String channelKey = channelId != null ? channelId : "";
        String name = model.getSecond().getName();
        // Country code and phone are concatenated with no separator; a null part appears as the
        // text "null" through string concatenation.
        String phoneNumber = model.getSecond().getCountryCode() + model.getSecond().getPhone();
        // The two middle string fields are empty and the final long is 0.
        return new ConversationUser(id, notificationId, channelKey, "", "", name, phoneNumber, 0L);
    }
}

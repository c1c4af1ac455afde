/*
 * Builds a NotificationData from a fetched notification payload by reading its channel, sender and
 * message text, then adds an icon value from the supplied Function0. The channel id and sender
 * name are resolved through NotificationHelpersKt with the group booking config, and the sender
 * name lookup also gets the local store. Only decode holds logic; encode hands the work to
 * Mapper.Converters.
 */
package dark;

import kotlin.jvm.functions.Function0;

/**
 * Turns a fetched notification message into a NotificationData. Every missing text field
 * becomes "" rather than null.
 */
public final class MessageConverter
implements Mapper<NotificationMessagePayload, NotificationData> {
    private final ConversationsGroupBookingConfig groupBookingConfig;
    private final ConversationsLocalStore dbPersister;
    private final Function0<Integer> getIcon;

    @Override
    public NotificationMessagePayload encode(NotificationData notificationPayload2) {
        return Mapper.Converters.encode(this, notificationPayload2);
    }

    @Override
    public NotificationData decode(NotificationMessagePayload fetchedMessage) {
        NotificationMessageChannel channel = fetchedMessage.getChannel();
        String channelId;
        // The helper runs only for a non-null channel; a null channel and a null helper result
        // both end up as the empty id.
        if (channel == null || (channelId = NotificationHelpersKt.getChannelId(channel, this.groupBookingConfig)) == null) {
            channelId = "";
        }
        String senderName2 = null;
        NotificationSender2 sender = fetchedMessage.getSender();
        NotificationMessageSenderMetadata senderMetadata;
        // A name is looked up only when both the sender and its metadata exist; a sender without
        // metadata yields "" here even if it has a plain name.
        if (sender != null && (senderMetadata = sender.getMetadata()) != null) {
            NotificationSender2 notificationSender2 = fetchedMessage.getSender();
            String string2 = notificationSender2 != null ? notificationSender2.getName() : null;
            NotificationMessageChannel notificationMessageChannel = fetchedMessage.getChannel();
            // Besides the metadata, the helper gets the sender's plain name and the channel type,
            // each null when its source is absent.
            senderName2 = NotificationHelpersKt.getSenderName(senderMetadata, string2, notificationMessageChannel != null ? notificationMessageChannel.getType() : null, this.groupBookingConfig, this.dbPersister);
        }
        String legacySenderName = senderName2 != null ? senderName2 : "";
        String message = fetchedMessage.getMessage();
        if (message == null) {
            message = "";
        }
        NotificationMessageChannel typeChannel = fetchedMessage.getChannel();
        String channelType;
        if (typeChannel == null || (channelType = typeChannel.getType()) == null) {
            channelType = "";
        }
        NotificationMessageChannel nameChannel = fetchedMessage.getChannel();
        String channelName;
        if (nameChannel == null || (channelName = nameChannel.getName()) == null) {
            channelName = "";
        }
        // getIcon is invoked on every decode, so the icon value is taken per notification rather
        // than fixed at construction.
        return new NotificationData(new ConversationChannelPayload(channelId, channelName, channelType), legacySenderName, message, this.getIcon.invoke());
    }

    public MessageConverter(ConversationsGroupBookingConfig groupBookingConfig, ConversationsLocalStore dbPersister, Function0<Integer> getIcon) {
        this.groupBookingConfig = groupBookingConfig;
        this.dbPersister = dbPersister;
        this.getIcon = getIcon;
    }
}

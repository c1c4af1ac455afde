/*
 * Decides whether a push payload map is a chat message this code handles, and builds the Android
 * notification for it. Each entry point searches the registry for the first parser whose canParse
 * accepts the payload and parses with it. canHandle and shouldShowNotification only probe, while
 * getNotificationPayload throws when no parser yields a payload, so callers should check canHandle
 * first. shouldShowNotification gates on the C2C and group-booking configs, and getNotification
 * suppresses messages sent by the stored profile before mapping the payload for
 * ChatNotificationHelper.
 */
package dark;

import androidx.core.app.NotificationCompat;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.Map;
import javax.inject.Inject;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationHandler {
    private final ConversationsC2CChatConfig c2CChatConfig;
    private final ConversationsGroupBookingConfig groupBookingConfig;
    private final ParserRegistry notificationRegistry;
    private final Mapper<NotificationMessagePayload, NotificationData> notificationPayloadMapper;
    private final ConversationsPreferences preferences;

    /**
     * Returns true only when an accepting parser exists and its parse returns non-null; a parser
     * that accepts but parses to null gives false.
     */
    public final boolean canHandle(Map<String, ? extends Object> payload) {
        // This do-while is a first-match search that leaves element null when the parsers run out.
        // Registry order decides which parser wins when several accept.
        Iterator iterator = ((Iterable) notificationRegistry.getParsers()).iterator();
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (!((ChatNotificationParser) element).canParse(payload));

        ChatNotificationParser parser = (ChatNotificationParser) element;
        NotificationMessagePayload notificationMessagePayload = parser != null ? parser.parse(payload) : null;
        return notificationMessagePayload != null;
    }

    /**
     * An unparseable payload gives false. The C2C check runs first, and the D2C check is skipped
     * once C2C is true.
     */
    public final boolean shouldShowNotification(Map<String, ? extends Object> payload) {
        boolean enabled;
        NotificationMessagePayload messagePayload = getMessageNotificationPayload(payload);
        if (messagePayload != null) {
            enabled = isC2CNotificationEnabled(messagePayload) || isD2CNotificationEnabled(messagePayload);
        } else {
            enabled = false;
        }
        return enabled;
    }

    private final boolean isD2CNotificationEnabled(NotificationMessagePayload payload) {
        boolean enabled;
        // Both the group booking config being enabled and the helper classifying the payload as
        // D2C are required; the config is also handed to the helper.
        if (groupBookingConfig.isEnabled() && NotificationHelpersKt.isD2CNotification(payload, groupBookingConfig)) {
            enabled = true;
        } else {
            enabled = false;
        }
        return enabled;
    }

    private final boolean isC2CNotificationEnabled(NotificationMessagePayload payload) {
        boolean enabled;
        // Like the D2C check, but the helper classifies without any config.
        if (c2CChatConfig.isEnabled() && NotificationHelpersKt.isC2CNotification(payload)) {
            enabled = true;
        } else {
            enabled = false;
        }
        return enabled;
    }

    /**
     * Runs the same parser search as canHandle, then converts the parsed payload through
     * notificationPayloadMapper.decode.
     */
    public final NotificationData getNotificationPayload(Map<String, ? extends Object> payload) {
        Iterator iterator = ((Iterable) notificationRegistry.getParsers()).iterator();
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (!((ChatNotificationParser) element).canParse(payload));

        ChatNotificationParser parser = (ChatNotificationParser) element;
        NotificationMessagePayload notificationMessagePayload = parser != null ? parser.parse(payload) : null;
        if (notificationMessagePayload == null) {
            throw new IllegalArgumentException("Unable to parse the payload. Please use canHandle() to check whether this parsing is possible or not.");
        }
        return notificationPayloadMapper.decode(notificationMessagePayload);
    }

    /**
     * Nullable form of the shared parser search, used where a missing payload must not throw.
     */
    private final NotificationMessagePayload getMessageNotificationPayload(Map<String, ? extends Object> payload) {
        Iterator iterator = ((Iterable) notificationRegistry.getParsers()).iterator();
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (!((ChatNotificationParser) element).canParse(payload));

        ChatNotificationParser parser = (ChatNotificationParser) element;
        return parser != null ? parser.parse(payload) : null;
    }


    /**
     * Each missing link (payload, sender, metadata, id) yields a null id. Because areEqual(null,
     * null) is true, a payload without an id counts as self only when the stored profile id is
     * also null.
     */
    private final boolean isSelfNotification(NotificationMessagePayload messageNotificationPayload) {
        NotificationSender2 sender = messageNotificationPayload != null ? messageNotificationPayload.getSender() : null;
        NotificationMessageSenderMetadata metadata = sender != null ? sender.getMetadata() : null;
        String id = metadata != null ? metadata.getId() : null;
        return Intrinsics.areEqual(id, (Object) preferences.getProfileId());
    }

    @Inject
    public NotificationHandler(ConversationsC2CChatConfig c2CChatConfig, ConversationsGroupBookingConfig groupBookingConfig, ParserRegistry notificationRegistry, Mapper<NotificationMessagePayload, NotificationData> notificationPayloadMapper, ConversationsPreferences preferences) {
        this.c2CChatConfig = c2CChatConfig;
        this.groupBookingConfig = groupBookingConfig;
        this.notificationRegistry = notificationRegistry;
        this.notificationPayloadMapper = notificationPayloadMapper;
        this.preferences = preferences;
    }


    /**
     * The payload is parsed twice, once here for the self check and again inside
     * getNotificationPayload. Self messages return null. An unparseable payload returns null if
     * the profile id is null, and otherwise throws from getNotificationPayload.
     */
    public final Triple<Integer, Intent, NotificationCompat.Builder> getNotification(Context context, Map<String, ? extends Object> payload) {
        NotificationMessagePayload messagePayload = getMessageNotificationPayload(payload);
        return !this.isSelfNotification(messagePayload) ? (new ChatNotificationHelper(context)).getNotification(this.getNotificationPayload(payload)) : null;
    }

    /**
     * No self check is made here. An unparseable payload throws as in getNotificationPayload, and
     * the summary is built only from the channel type and icon.
     */
    @TargetApi(23)
    public final Triple<Integer, Intent, NotificationCompat.Builder> getSummaryNotification(Context context, Map<String, ? extends Object> payload) {
        NotificationData notificationPayload = getNotificationPayload(payload);
        return new ChatNotificationHelper(context)
                .getSummaryNotification(notificationPayload.getConversationChannel().getType(), notificationPayload.getIcon());
    }

}

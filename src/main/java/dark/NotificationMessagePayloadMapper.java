/*
 * Builds a NotificationMessagePayload from a NotificationPayload by choosing the message text and
 * copying channel and sender fields. decode reads a third-party message through the preferences
 * and prefers a translation for the device language taken from the context. Failing that, it takes
 * the first translation, and if the result is still blank it uses the plain message text. encode
 * is left to Mapper.Converters.
 */
package dark;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class NotificationMessagePayloadMapper implements Mapper<NotificationPayload, NotificationMessagePayload> {
    private final Context context;
    private final ConversationsPreferences preferences;

    public NotificationMessagePayloadMapper(Context context, ConversationsPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    @Override
    public NotificationPayload encode(NotificationMessagePayload from) {
        return Mapper.Converters.encode(this, from);
    }

    @Override
    public NotificationMessagePayload decode(NotificationPayload from) {
        ConversationsThirdPartyMessagePayload p = from.getMessage().getThirdPartyMessage(this.preferences);
        String text = null;
        if (p != null) {
            // prefer a translation whose key starts with the device language, else take the first one
            Map<String, String> localized = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : p.getMessage().entrySet()) {
                // The match is case-sensitive because ignoreCase is false: with language "en", the
                // key "en-US" matches but "EN" does not.
                if (StringsKt.startsWith(entry.getKey(), ConversationUtilsKt.getLocaleLanguage(ConversationUtilsKt.getLocale(this.context)), false)) {
                    localized.put(entry.getKey(), entry.getValue());
                }
            }
            // LinkedHashMap keeps insertion order, so this is the first matching key in the order
            // the message map iterates; with no match, firstOrNull yields null.
            text = p.getMessage().get(CollectionsKt.firstOrNull(CollectionsKt.toList((Iterable) localized.keySet())));
            if (text == null) {
                text = (String) CollectionsKt.firstOrNull((Iterable) p.getMessage().values());
            }
        }
        if (text == null) {
            text = "";
        }
        // This covers both the empty string set above and whitespace-only translations.
        if (StringsKt.isBlank(text)) {
            text = from.getMessage().getText();
        }
        // The channel id fills two constructor slots, and the sender id appears both on the sender
        // and in its metadata.
        return new NotificationMessagePayload(text, new NotificationMessageChannel(from.getChannel().getId(), from.getChannel().getName(), from.getChannel().getId(), from.getChannel().getType(), null), new NotificationSender2(null, from.getMessage().getSender().getName(), from.getMessage().getSender().getId(), new NotificationMessageSenderMetadata(from.getMessage().getSender().getPhone(), from.getMessage().getSender().getCountryCode(), from.getMessage().getSender().getId())), from.getChannel().getUnreadCount());
    }
}

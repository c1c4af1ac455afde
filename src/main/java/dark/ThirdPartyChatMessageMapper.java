/*
 * Turns admin chat messages of type "third_party_message" into third-party chat notifications, but
 * only while the "feature_third_party_message" toggle is on. Callers are expected to check
 * supports first and then call map. map parses the message's JSON data with Gson, converts the
 * parsed object through the injected payload mapper, and wraps it together with the message's id,
 * text and creation time.
 */
package dark;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyChatMessageMapper implements ChatMessageNotificationMapper {

    private final FeatureToggles featureFlags;
    private final Gson gson;
    private final BookingSummaryMap<ConversationsThirdPartyMessage, ThirdPartyMessage.Payload> payloadMapper;

    public ThirdPartyChatMessageMapper(
            Gson gson,
            FeatureToggles featureFlags,
            BookingSummaryMap<ConversationsThirdPartyMessage, ThirdPartyMessage.Payload> payloadMapper) {
        this.gson = gson;
        this.featureFlags = featureFlags;
        this.payloadMapper = payloadMapper;
    }

    @Override
    public ChatNotification map(ConversationsMessage chatData) {
        // The cast holds because mapToThirdPartyMessage returns a
        // ThirdPartyChatNotification.ThirdPartyMessage, which must be a ChatNotification for this
        // line to run.
        return (ChatNotification) mapToThirdPartyMessage(chatData);
    }

    @Override
    public boolean supports(ConversationsMessage chatData) {
        // All three conditions must hold, and the toggle is checked first, so when the feature is
        // off the message itself is never inspected.
        return this.featureFlags.isEnabled("feature_third_party_message")
                && ChatMessageMapper.isAdminMessage(chatData)
                && Intrinsics.areEqual(
                ChatMessageMapper.getAdminMessageType(chatData),
                "third_party_message");
    }

    public ThirdPartyChatNotification.ThirdPartyMessage mapToThirdPartyMessage(ConversationsMessage chatData) {
        ConversationsThirdPartyMessage thirdPartyMessagePayload;

        // A message with no data is an error here rather than a skipped case, so supports alone
        // does not guarantee map will succeed.
        boolean hasMessageData = chatData.getMessageData() != null;

        if (!hasMessageData) {
            throw new IllegalStateException(("There is no message data for ThirdParty Message: " + chatData).toString());
        }

        thirdPartyMessagePayload = this.gson.fromJson(chatData.getMessageData(), ConversationsThirdPartyMessage.class);
        // Kotlin's Intrinsics throws if Gson produced null, so the payload mapper never receives
        // null.
        Intrinsics.checkExpressionValueIsNotNull(thirdPartyMessagePayload, "thirdPartyMessagePayload");
        ThirdPartyMessage.Payload payload = this.payloadMapper.map(thirdPartyMessagePayload);

        // Only the payload comes from the parsed JSON; the id, text and time are read directly
        // from the original message.
        return new ThirdPartyChatNotification.ThirdPartyMessage(
                chatData.getMessageId(),
                chatData.getMessageText(),
                chatData.getCreatedTime(),
                payload
        );
    }
}

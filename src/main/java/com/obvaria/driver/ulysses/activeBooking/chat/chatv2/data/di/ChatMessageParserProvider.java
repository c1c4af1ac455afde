/*
 * Builds the three chat message mappers from their collaborators: a text mapper and an extension
 * mapper that share the ConversationsManager, and a third-party mapper that uses Gson, the feature
 * toggles and a payload mapper. Each method constructs a new instance per call and keeps no state.
 */
package com.obvaria.driver.ulysses.activeBooking.chat.chatv2.data.di;

import com.google.gson.Gson;

import dark.BookingSummaryMap;
import dark.ChatDialogManager;
import dark.ConversationsManager;
import dark.ConversationsThirdPartyMessage;
import dark.ExtensionMessageMapper;
import dark.FeatureToggles;
import dark.TextMessageMapper;
import dark.ThirdPartyMessage;
import dark.ThirdPartyChatMessageMapper;

public final class ChatMessageParserProvider {

    public final TextMessageMapper provideTextMessageMapper(final ConversationsManager conversationsManager) {
        return new TextMessageMapper(conversationsManager);
    }

    public final ExtensionMessageMapper provideExtensionMessageMapper(final ChatDialogManager chatDialogManager, final FeatureToggles featureToggles, final ConversationsManager conversationsManager) {
        return new ExtensionMessageMapper(chatDialogManager, featureToggles, conversationsManager);
    }

    /**
     * The payloadMapper turns a ConversationsThirdPartyMessage into its ThirdPartyMessage.Payload,
     * and ChatModule.provideThirdPartyPayloadMapper builds one.
     */
    public final ThirdPartyChatMessageMapper provideThirdPartyMessageMapper(final Gson gson, final FeatureToggles featureToggles, final BookingSummaryMap<ConversationsThirdPartyMessage, ThirdPartyMessage.Payload> payloadMapper) {
        return new ThirdPartyChatMessageMapper(gson, featureToggles, payloadMapper);
    }
}

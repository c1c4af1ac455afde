/*
 * Factory methods for the canned chat messages. The data source combines feature toggles, a
 * network service for CannedMessagesApi, a client builder keyed "pref_chat" and the conversation
 * view model. The repository wraps that source together with TripAdvicePrefs.
 */
package com.obvaria.driver.ulysses.activeBooking.chat.chatv2.canned.di;

import android.content.Context;

import dark.CannedMessageRemoteSourceImpl;
import dark.CannedMessageRepositoryImpl;
import dark.CannedMessagesApi;
import dark.ConversationViewModel;
import dark.FeatureToggles;
import dark.MessageCache;
import dark.MessageStore;
import dark.NetworkFactory;
import dark.ClientBuilder;
import dark.TripAdvicePrefs;

public final class CannedMessageModule {
    public final MessageCache provideCannedMessageManager(MessageStore cannedMessageDataSource, TripAdvicePrefs preferences) {
        return new CannedMessageRepositoryImpl(cannedMessageDataSource, preferences);
    }

    public final MessageStore provideCannedMessageDataSource(Context context, FeatureToggles featureToggles, NetworkFactory factory, ConversationViewModel conversationViewModel) {
        // Each call builds a new service, client builder and remote source, with nothing kept
        // between calls.
        return new CannedMessageRemoteSourceImpl(featureToggles, NetworkFactory.createService$default(factory, null, null, CannedMessagesApi.class, 3, null), new ClientBuilder(context, "pref_chat"), conversationViewModel);
    }
}

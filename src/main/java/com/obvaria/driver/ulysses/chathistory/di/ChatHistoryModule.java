/*
 * Provides three objects for the chat history screen. The first is its presenter, which talks to
 * the fragment as a ChatHistoryView. The second is a history store layered over preferences. The
 * third is the HistoryDependencies object that HistoryAdapter reads.
 */
package com.obvaria.driver.ulysses.chathistory.di;

import android.content.Context;

import com.obvaria.driver.ulysses.chathistory.view.ChatHistoryFragment;

import dark.VehicleTypeHelper;
import dark.ChatHistoryPresenter;
import dark.ChatHistoryStore;
import dark.ChatHistoryStoreAdapter;
import dark.ChatHistoryView;
import dark.ChatPreferences;
import dark.ChatPreferencesStore;
import dark.OrderChatRepository;
import dark.Timestamped;
import dark.ClientBuilder;
import dark.FeatureToggles;
import dark.HistoryAdapter;
import dark.ExpiringStore;
import dark.BookingStateRouter;
import dark.AppGlobalPreferences;
import dark.SessionHolder;

import java.util.concurrent.TimeUnit;

public final class ChatHistoryModule {

    public final ChatHistoryPresenter provideChatHistoryView(ChatHistoryFragment fragment, OrderChatRepository chatRepository, BookingStateRouter userSession) {
        // The fragment must implement ChatHistoryView, or this cast throws ClassCastException.
        return new ChatHistoryPresenter((ChatHistoryView) fragment, chatRepository, userSession);
    }

    public final ChatHistoryStore provideChatHistoryStore(Context context, FeatureToggles featureToggles) {
        // Layers from the inside out. A ClientBuilder over the context is named pref_chat_history.
        // An ExpiringStore combines it with a SessionHolder and two durations: 7 days (604,800,000
        // ms) and 1 day (86,400,000 ms). A ChatPreferencesStore adds the feature toggles, and a
        // ChatHistoryStoreAdapter exposes the result as a ChatHistoryStore.
        return (ChatHistoryStore) new ChatHistoryStoreAdapter((ChatPreferences) new ChatPreferencesStore(new ExpiringStore((Timestamped) new SessionHolder(), TimeUnit.DAYS.toMillis(7), (AppGlobalPreferences) new ClientBuilder(context, "pref_chat_history"), TimeUnit.DAYS.toMillis(1)), featureToggles));
    }

    public final HistoryAdapter.HistoryDependencies provideChatHistoryOwner(VehicleTypeHelper vehicleTypeHelper) {
        // Wraps vehicleTypeHelper so that HistoryAdapter reads it through HistoryDependencies.
        return (HistoryAdapter.HistoryDependencies) new Provider(vehicleTypeHelper);
    }
}

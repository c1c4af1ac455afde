/*
 * Supplies the chat dialog manager, built over the conversations manager, image store, flags,
 * crash reporting and analytics, and a ChatSession that wraps it for image sharing.
 */
package com.obvaria.driver.ulysses.activeBooking.chat.chatv2.extensions.imagesharing.di;

import dark.ChatDialogManager;
import dark.ChatDialogManagerImpl;
import dark.ChatImageSharingImpl;
import dark.ChatSession;
import dark.ConversationsManager;
import dark.CrashReporter;
import dark.DriverAnalyticsTracker;
import dark.FeatureToggles;
import dark.ImageStore;
import javax.inject.Singleton;

public final class ChatImageSharingModule {

    /**
     * One dialog manager per component, so each ChatSession and mapper asking for it shares the
     * same instance.
     */
    @Singleton
    public final ChatDialogManager provideChatDialogManager(final ConversationsManager conversationsManager, final ImageStore imageStore, final FeatureToggles featureToggles, final CrashReporter crashReporter, final DriverAnalyticsTracker driverAnalyticsTracker) {
        return (ChatDialogManager)new ChatDialogManagerImpl(conversationsManager, imageStore, featureToggles, crashReporter, driverAnalyticsTracker);
    }

    public final ChatSession provideChatSession(final ChatDialogManager chatDialogManager) {
        return (ChatSession)new ChatImageSharingImpl(chatDialogManager);
    }
}

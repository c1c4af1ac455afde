/*
 * Dagger factory that builds a ChatNotificationParser. It holds one Provider for each of the six
 * dependencies, and get() pulls a value from each and hands them, in constructor order, to the
 * static provide method. That method delegates construction to
 * NotificationModule.provideBabbleNotificationParser and rejects a null result. The static create
 * method wires the providers in, and the factory keeps no other state.
 */
package dark;

import com.obvaria.conversations.di.notification.NotificationModule;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory implementation to create NotificationParser
 */
public final class BabbleNotificationParserFactory implements Factory<ChatNotificationParser> {
    /**
     * Providers are stored rather than resolved, so no dependency is obtained until get() runs.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<ConversationsPreferences> preferencesProvider;
    private final Provider<ChannelDao> channelDaoProvider;
    private final Provider<Mapper<NotificationPayload, NotificationMessagePayload>> notificationMapperProvider;
    private final Provider<Mapper<NotificationPayload, ConversationsChatDialog>> chatDialogMapperProvider;
    private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

    public BabbleNotificationParserFactory(Provider<Gson> provider,
                                           Provider<ConversationsPreferences> provider2,
                                           Provider<ChannelDao> provider3,
                                           Provider<Mapper<NotificationPayload, NotificationMessagePayload>> provider4,
                                           Provider<Mapper<NotificationPayload, ConversationsChatDialog>> provider5,
                                           Provider<CoroutineDispatcherProvider> provider6) {
        this.gsonProvider = provider;
        this.preferencesProvider = provider2;
        this.channelDaoProvider = provider3;
        this.notificationMapperProvider = provider4;
        this.chatDialogMapperProvider = provider5;
        this.dispatcherProvider = provider6;
    }

    @Override
    public ChatNotificationParser get() {
        // Each call asks every provider again, so whether callers share one parser or get a fresh
        // one depends on the providers' own scoping and on NotificationModule, not on this
        // factory.
        return provideBabbleNotificationParser(
                this.gsonProvider.get(),
                this.preferencesProvider.get(),
                this.channelDaoProvider.get(),
                this.notificationMapperProvider.get(),
                this.chatDialogMapperProvider.get(),
                this.dispatcherProvider.get());
    }

    /**
     * Equivalent to the constructor and takes the same six providers in the same order.
     */
    public static BabbleNotificationParserFactory create(Provider<Gson> provider,
                                                         Provider<ConversationsPreferences> provider2,
                                                         Provider<ChannelDao> provider3,
                                                         Provider<Mapper<NotificationPayload, NotificationMessagePayload>> provider4,
                                                         Provider<Mapper<NotificationPayload, ConversationsChatDialog>> provider5,
                                                         Provider<CoroutineDispatcherProvider> provider6) {
        return new BabbleNotificationParserFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static, so the same construction path can be used with already resolved values and without a
     * factory instance.
     */
    public static ChatNotificationParser provideBabbleNotificationParser(Gson gson,
                                                                      ConversationsPreferences conversationsPreferences,
                                                                      ChannelDao channelDao,
                                                                      Mapper<NotificationPayload, NotificationMessagePayload> mapper,
                                                                      Mapper<NotificationPayload, ConversationsChatDialog> mapper2,
                                                                      CoroutineDispatcherProvider schedulerProvider2) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module returns null, so a null parser never reaches the injection site.
        return Preconditions.checkNotNull(
                NotificationModule.provideBabbleNotificationParser(
                        gson,
                        conversationsPreferences,
                        channelDao,
                        mapper,
                        mapper2,
                        schedulerProvider2),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory that produces the conversations MessageRepository2 backed by LiveData message
 * lists. Each get() call pulls one instance from each of the eight injected providers and hands
 * them to ConversationsClientModule.provideMessageRepository through the static helper. create()
 * builds the factory from the providers, and provideMessageRepository can be called directly when
 * the dependencies are already resolved.
 */
package dark;

import androidx.lifecycle.LiveData;

import com.obvaria.conversations.di.client.ConversationsClientModule;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MessageRepositoryProvider implements Factory<MessageRepository2<LiveData<List<ConversationsMessage>>>> {

    /**
     * The providers are kept unresolved, and no dependency is fetched until get() runs.
     */
    private final Provider<ChatUserDao> userDaoProvider;

    private final Provider<ChatMessageDao> messageDaoProvider;

    private final Provider<ChannelDao> channelDaoProvider;

    private final Provider<ConversationsPreferences> preferencesProvider;

    private final Provider<ConversationsGroupBookingConfig> d2cConfigProvider;

    private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

    private final Provider<AnalyticsEventSender> eventDispatcherProvider;

    private final Provider<PreviousMessagesSource> remoteMessageProvider;

    public MessageRepositoryProvider(Provider<ChatUserDao> provider, Provider<ChatMessageDao> provider2, Provider<ChannelDao> provider3, Provider<ConversationsPreferences> provider4, Provider<ConversationsGroupBookingConfig> provider5, Provider<CoroutineDispatcherProvider> provider6, Provider<AnalyticsEventSender> provider7, Provider<PreviousMessagesSource> provider8) {
        this.userDaoProvider = provider;
        this.messageDaoProvider = provider2;
        this.channelDaoProvider = provider3;
        this.preferencesProvider = provider4;
        this.d2cConfigProvider = provider5;
        this.dispatcherProvider = provider6;
        this.eventDispatcherProvider = provider7;
        this.remoteMessageProvider = provider8;
    }

    @Override
    public MessageRepository2<LiveData<List<ConversationsMessage>>> get() {
        // The providers are resolved in constructor order on every call, so whether dependencies
        // are shared depends on their own scoping, not on this class.
        return provideMessageRepository(this.userDaoProvider.get(), this.messageDaoProvider.get(), this.channelDaoProvider.get(), this.preferencesProvider.get(), this.d2cConfigProvider.get(), this.dispatcherProvider.get(), this.eventDispatcherProvider.get(), this.remoteMessageProvider.get());
    }

    public static MessageRepositoryProvider create(Provider<ChatUserDao> provider, Provider<ChatMessageDao> provider2, Provider<ChannelDao> provider3, Provider<ConversationsPreferences> provider4, Provider<ConversationsGroupBookingConfig> provider5, Provider<CoroutineDispatcherProvider> provider6, Provider<AnalyticsEventSender> provider7, Provider<PreviousMessagesSource> provider8) {
        // Static way to build the factory; it takes the providers in the same order as the
        // constructor.
        return new MessageRepositoryProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static MessageRepository2<LiveData<List<ConversationsMessage>>> provideMessageRepository(ChatUserDao chatUserDao, ChatMessageDao messageDao2, ChannelDao channelDao, ConversationsPreferences conversationsPreferences, ConversationsGroupBookingConfig conversationsGroupBookingConfig, CoroutineDispatcherProvider schedulerProvider2, AnalyticsEventSender analyticsEventSender, PreviousMessagesSource remoteMessageStore) {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null, so get() never hands back null.
        return Preconditions.checkNotNull(ConversationsClientModule.provideMessageRepository(chatUserDao, messageDao2, channelDao, conversationsPreferences, conversationsGroupBookingConfig, schedulerProvider2, analyticsEventSender, remoteMessageStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory that builds the message DataPersister. It holds one Provider per dependency. Each
 * get() call asks every provider for an instance and passes them, in a fixed order, to
 * ConversationsClientModule.provideMessagePersister. The static create and provideMessagePersister
 * methods let a generated component build this factory or invoke the module method directly
 * without an instance.
 */
package dark;

import com.obvaria.conversations.di.client.ConversationsClientModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessagePersisterFactory implements Factory<DataPersister<MessageData>> {
    /**
     * Providers stay unresolved until get(), so instances are fetched at call time under whatever
     * scoping each provider applies.
     */
    private final Provider<ConversationsGroupBookingConfig> d2cConfigProvider;
    private final Provider<ChannelDao> channelDaoProvider;
    private final Provider<ChatApi> apiV2Provider;
    private final Provider<AnalyticsEventSender> eventDispatcherProvider;
    private final Provider<CompositeSubscription> compositeSubscriptionProvider;
    private final Provider<ChatUserDao> userDaoProvider;
    private final Provider<ConversationsPreferences> preferencesProvider;
    private final Provider<ChatMessageDao> messageDaoProvider;
    private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

    /**
     * Parameters follow the argument order of provideMessagePersister rather than the field
     * declaration order. create passes them through in that same order.
     */
    public MessagePersisterFactory(Provider<ConversationsGroupBookingConfig> provider, Provider<ChatUserDao> provider2, Provider<ChatMessageDao> provider3, Provider<ChannelDao> provider4, Provider<ChatApi> provider5, Provider<ConversationsPreferences> provider6, Provider<AnalyticsEventSender> provider7, Provider<CompositeSubscription> provider8, Provider<CoroutineDispatcherProvider> provider9) {
        this.d2cConfigProvider = provider;
        this.userDaoProvider = provider2;
        this.messageDaoProvider = provider3;
        this.channelDaoProvider = provider4;
        this.apiV2Provider = provider5;
        this.preferencesProvider = provider6;
        this.eventDispatcherProvider = provider7;
        this.compositeSubscriptionProvider = provider8;
        this.dispatcherProvider = provider9;
    }

    @Override
    public DataPersister<MessageData> get() {
        // Nothing is cached in this factory, so every call resolves all nine providers again and
        // invokes the module method anew.
        return provideMessagePersister(this.d2cConfigProvider.get(), this.userDaoProvider.get(), this.messageDaoProvider.get(), this.channelDaoProvider.get(), this.apiV2Provider.get(), this.preferencesProvider.get(), this.eventDispatcherProvider.get(), this.compositeSubscriptionProvider.get(), this.dispatcherProvider.get());
    }

    public static MessagePersisterFactory create(Provider<ConversationsGroupBookingConfig> provider, Provider<ChatUserDao> provider2, Provider<ChatMessageDao> provider3, Provider<ChannelDao> provider4, Provider<ChatApi> provider5, Provider<ConversationsPreferences> provider6, Provider<AnalyticsEventSender> provider7, Provider<CompositeSubscription> provider8, Provider<CoroutineDispatcherProvider> provider9) {
        return new MessagePersisterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    public static DataPersister<MessageData> provideMessagePersister(ConversationsGroupBookingConfig conversationsGroupBookingConfig, ChatUserDao chatUserDao, ChatMessageDao messageDao2, ChannelDao channelDao, ChatApi chatApi, ConversationsPreferences conversationsPreferences, AnalyticsEventSender analyticsEventSender, CompositeSubscription compositeSubscription, CoroutineDispatcherProvider schedulerProvider2) {
        // checkNotNull throws a NullPointerException carrying the given message if the module
        // method returns null. Callers of get or of this method therefore never receive null.
        return Preconditions.checkNotNull(ConversationsClientModule.provideMessagePersister(conversationsGroupBookingConfig, chatUserDao, messageDao2, channelDao, chatApi, conversationsPreferences, analyticsEventSender, compositeSubscription, schedulerProvider2), "Cannot return null from a non-@Nullable @Provides method");
    }
}

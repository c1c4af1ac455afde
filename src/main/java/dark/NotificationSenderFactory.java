/*
 * Produces the MessageDisplayManager for the notification module's dependency graph. create wraps
 * the module and four providers in a new factory. Each get() then calls createSender, which reads
 * a date-time helper, an inbox message store, inbox analytics and a conversation view model from
 * those providers. It passes them to the static provideSender, which obtains the manager from the
 * module's provideCacheStore and throws if the result is null.
 */
package dark;

import com.obvaria.driver.ulysses.pushNotification.di.NotificationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationSenderFactory implements Factory<MessageDisplayManager> {

    private final NotificationModule module;
    /**
     * Yields the MessageDateTimeUtils instance that is passed first to provideCacheStore.
     */
    private final Provider<MessageDateTimeUtils> apiClientProvider;
    private final Provider<InboxMessageStore> inboxStoreProvider;
    private final Provider<InboxAnalytics> inboxAnalyticsProvider;
    private final Provider<ConversationViewModel> conversationProvider;

    public MessageDisplayManager createSender() {
        return NotificationSenderFactory.provideSender(module, apiClientProvider.get(), inboxStoreProvider.get(), inboxAnalyticsProvider.get(), conversationProvider.get());
    }

    /**
     * Equivalent to calling the public constructor. k to k3 map, in order, to the date-time, inbox
     * store, inbox analytics and conversation providers.
     */
    public static NotificationSenderFactory create(NotificationModule module, Provider<MessageDateTimeUtils> k, Provider<InboxMessageStore> k1, Provider<InboxAnalytics> k2, Provider<ConversationViewModel> k3) {
        return new NotificationSenderFactory(module, k, k1, k2, k3);
    }

    public static MessageDisplayManager provideSender(NotificationModule instance, MessageDateTimeUtils apiClientFactory, InboxMessageStore inboxStore, InboxAnalytics inboxAnalytics, ConversationViewModel conversation) {
        return Preconditions.checkNotNull(instance.provideCacheStore(apiClientFactory, inboxStore, inboxAnalytics, conversation), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MessageDisplayManager get() {
        return this.createSender();
    }

    public NotificationSenderFactory(NotificationModule module, Provider<MessageDateTimeUtils> apiClientProvider, Provider<InboxMessageStore> inboxStoreProvider, Provider<InboxAnalytics> inboxAnalyticsProvider, Provider<ConversationViewModel> conversationProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
        this.inboxStoreProvider = inboxStoreProvider;
        this.inboxAnalyticsProvider = inboxAnalyticsProvider;
        this.conversationProvider = conversationProvider;
    }
}

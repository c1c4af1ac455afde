/*
 * Dagger factory for the message detail screen injector. Each get() reads analytics, the inbox
 * message store and the clock from their providers, then asks CommunicationsModule to build the
 * injector.
 */
package dark;

import com.obvaria.driver.ulysses.comms.di.CommunicationsModule;
import com.obvaria.driver.ulysses.comms.inbox.messageDetail.MessageDetailScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageDetailScreenInjectorProvider implements Factory {
    private CommunicationsModule module;
    private Provider<InboxMessageStore> inboxUseCaseProvider;
    private Provider<Clock> featureProvider;
    private Provider<InboxAnalytics> analyticsProvider;

    @Override
    public Object get() {
        return createInjector();
    }

    public MessageDetailScreenInjector createInjector() {
        return provideMessageDetailScreenInjector(module, analyticsProvider.get(), inboxUseCaseProvider.get(), featureProvider.get());
    }

    public static MessageDetailScreenInjector provideMessageDetailScreenInjector(CommunicationsModule module, InboxAnalytics inboxAnalytics, InboxMessageStore inboxMessageStore, Clock clock) {
        // A null result from the module throws NullPointerException with the given message instead
        // of being returned.
        return Preconditions.checkNotNull(module.provideMessageDetailScreenInjector(inboxAnalytics, inboxMessageStore, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}

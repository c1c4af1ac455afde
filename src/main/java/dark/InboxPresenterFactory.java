/*
 * Provider-style factory for the message detail presenter. Every get pulls a fresh activity,
 * display manager, analytics object and message store from their providers and hands them to
 * InboxModule.createInboxPresenter.
 */
package dark;

import com.obvaria.driver.ulysses.comms.inbox.InAppMessageActivity;
import com.obvaria.driver.ulysses.comms.inbox.di.InboxModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InboxPresenterFactory implements Factory<MessageDetailPresenter> {
    private Provider<MessageDisplayManager> displayManagerProvider;

    private Provider<InAppMessageActivity> activityProvider;

    private Provider<InboxMessageStore> messageStoreProvider;

    private InboxModule module;

    private Provider<InboxAnalytics> analyticsProvider;

    @Override
    public MessageDetailPresenter get() {
        return createPresenter();
    }

    public MessageDetailPresenter createPresenter() {
        return providePresenter(module, activityProvider.get(),displayManagerProvider.get(),analyticsProvider.get(),messageStoreProvider.get());
    }

    public static MessageDetailPresenter providePresenter(InboxModule module, InAppMessageActivity activity, MessageDisplayManager displayManager, InboxAnalytics analytics, InboxMessageStore messageStore) {
        // A null from the module throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(module.createInboxPresenter(activity,displayManager,analytics,messageStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dependency-injection factory that builds a ChatDialogManager through ChatImageSharingModule. It
 * keeps the module and one Provider per dependency, and each get or provide call pulls values from
 * every provider and asks the module for a manager, so whether instances are shared depends on
 * those providers. A null result from the module is turned into an exception rather than returned.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.extensions.imagesharing.di.ChatImageSharingModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatDialogManager_Factory implements Factory {
    private final ChatImageSharingModule module;
    private final Provider<ConversationsManager> conversationsManagerProvider;
    private final Provider<ImageStore> storageProvider;
    private final Provider<FeatureToggles> featureFlagsProvider;
    private final Provider<CrashReporter> conversationsRepositoryProvider;
    private final Provider<DriverAnalyticsTracker> conversationsAnalyticsProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ChatDialogManager_Factory(ChatImageSharingModule chatImageSharingModule, Provider<ConversationsManager> provider, Provider<ImageStore> provider2, Provider<FeatureToggles> provider3, Provider<CrashReporter> provider4, Provider<DriverAnalyticsTracker> provider5) {
        this.module = chatImageSharingModule;
        this.conversationsManagerProvider = provider;
        this.storageProvider = provider2;
        this.featureFlagsProvider = provider3;
        this.conversationsRepositoryProvider = provider4;
        this.conversationsAnalyticsProvider = provider5;
    }

    public ChatDialogManager provide() {
        // Providers are read in constructor order: conversations manager, image store, feature
        // toggles, crash reporter, analytics tracker.
        return provideChatDialogManager(this.module, this.conversationsManagerProvider.get(), this.storageProvider.get(), this.featureFlagsProvider.get(), this.conversationsRepositoryProvider.get(), this.conversationsAnalyticsProvider.get());
    }

    /**
     * Static creator used in place of the constructor; it only stores the arguments and calls none
     * of the providers.
     */
    public static ChatDialogManager_Factory create(ChatImageSharingModule chatImageSharingModule, Provider<ConversationsManager> provider, Provider<ImageStore> provider2, Provider<FeatureToggles> provider3, Provider<CrashReporter> provider4, Provider<DriverAnalyticsTracker> provider5) {
        return new ChatDialogManager_Factory(chatImageSharingModule, provider, provider2, provider3, provider4, provider5);
    }

    public static ChatDialogManager provideChatDialogManager(ChatImageSharingModule chatImageSharingModule, ConversationsManager conversationsManager, ImageStore imageStore, FeatureToggles featureFlags, CrashReporter conversationsRepository, DriverAnalyticsTracker conversationsAnalytics) {
        // Preconditions.checkNotNull throws a NullPointerException with the given message if the
        // module's provider method returns null.
        return Preconditions.checkNotNull(chatImageSharingModule.provideChatDialogManager(conversationsManager, imageStore, featureFlags, conversationsRepository, conversationsAnalytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}

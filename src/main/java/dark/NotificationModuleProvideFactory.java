/*
 * Dagger factory for ChatNotificationHandler. It holds the NotificationModule and a provider for
 * each of five dependencies. Each get resolves all five providers and passes them to
 * NotificationModule.provideFcmHandler, so nothing is cached at this level. The static
 * provideNotificationWrapper holds the module call together with a null check, so the same logic
 * works with or without a factory instance.
 */
package dark;

import com.obvaria.driver.ulysses.pushNotification.di.NotificationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationModuleProvideFactory implements Factory {
    private final NotificationModule module;
    private final Provider<NotificationHelper> notificationHelperProvider;
    private final Provider<ChatComponent> chatComponentProvider;
    private final Provider<TripAdvicePrefs> tripAdvicePrefsProvider;
    private final Provider<ConversationsManager> conversationsManagerProvider;
    private final Provider<ChatEligibilityChecker> chatEligibilityCheckerProvider;

    public NotificationModuleProvideFactory(NotificationModule module, Provider<NotificationHelper> notificationHelperProvider, Provider<ChatComponent> chatComponentProvider, Provider<TripAdvicePrefs> tripAdvicePrefsProvider, Provider<ConversationsManager> conversationsManagerProvider, Provider<ChatEligibilityChecker> chatEligibilityCheckerProvider) {
        this.module = module;
        this.notificationHelperProvider = notificationHelperProvider;
        this.chatComponentProvider = chatComponentProvider;
        this.tripAdvicePrefsProvider = tripAdvicePrefsProvider;
        this.conversationsManagerProvider = conversationsManagerProvider;
        this.chatEligibilityCheckerProvider = chatEligibilityCheckerProvider;
    }

    /**
     * Each call resolves every provider again and asks the module for a new handler.
     */
    @Override
    public Object get() {
        return provideInstance();
    }

    /**
     * Static construction entry point that takes the same arguments as the constructor.
     */
    public static NotificationModuleProvideFactory create(NotificationModule module, Provider<NotificationHelper> notificationHelperProvider, Provider<ChatComponent> chatComponentProvider, Provider<TripAdvicePrefs> tripAdvicePrefsProvider, Provider<ConversationsManager> conversationsManagerProvider, Provider<ChatEligibilityChecker> chatEligibilityCheckerProvider) {
        return new NotificationModuleProvideFactory(module, notificationHelperProvider, chatComponentProvider, tripAdvicePrefsProvider, conversationsManagerProvider, chatEligibilityCheckerProvider);
    }

    /**
     * Providers are resolved in the order of provideFcmHandler's parameters: helper, chat
     * component, trip advice prefs, conversations manager and eligibility checker.
     */
    public ChatNotificationHandler provideInstance() {
        return provideNotificationWrapper(this.module, this.notificationHelperProvider.get(), this.chatComponentProvider.get(), this.tripAdvicePrefsProvider.get(), this.conversationsManagerProvider.get(), this.chatEligibilityCheckerProvider.get());
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException with the given message if the
     * module returns null, so callers never receive a null handler.
     */
    public static ChatNotificationHandler provideNotificationWrapper(NotificationModule instance, NotificationHelper notificationHelper, ChatComponent chatComponent, TripAdvicePrefs tripAdvicePrefs, ConversationsManager conversationsManager, ChatEligibilityChecker chatEligibilityChecker) {
        return Preconditions.checkNotNull(instance.provideFcmHandler(notificationHelper, chatComponent, tripAdvicePrefs, conversationsManager, chatEligibilityChecker), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package dark;

import com.obvaria.driver.ulysses.pushNotification.di.NotificationModule;

public final class NotificationModuleProvideFactory implements cpA {
    private final NotificationModule module;
    private final cwK<NotificationHelper> notificationHelperProvider;
    private final cwK<ChatComponent> chatComponentProvider;
    private final cwK<TripAdvicePrefs> tripAdvicePrefsProvider;
    private final cwK<ConversationsManager> conversationsManagerProvider;
    private final cwK<ChatEligibilityChecker> chatEligibilityCheckerProvider;

    public NotificationModuleProvideFactory(NotificationModule module, cwK<NotificationHelper> notificationHelperProvider, cwK<ChatComponent> chatComponentProvider, cwK<TripAdvicePrefs> tripAdvicePrefsProvider, cwK<ConversationsManager> conversationsManagerProvider, cwK<ChatEligibilityChecker> chatEligibilityCheckerProvider) {
        this.module = module;
        this.notificationHelperProvider = notificationHelperProvider;
        this.chatComponentProvider = chatComponentProvider;
        this.tripAdvicePrefsProvider = tripAdvicePrefsProvider;
        this.conversationsManagerProvider = conversationsManagerProvider;
        this.chatEligibilityCheckerProvider = chatEligibilityCheckerProvider;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public static NotificationModuleProvideFactory create(NotificationModule module, cwK<NotificationHelper> notificationHelperProvider, cwK<ChatComponent> chatComponentProvider, cwK<TripAdvicePrefs> tripAdvicePrefsProvider, cwK<ConversationsManager> conversationsManagerProvider, cwK<ChatEligibilityChecker> chatEligibilityCheckerProvider) {
        return new NotificationModuleProvideFactory(module, notificationHelperProvider, chatComponentProvider, tripAdvicePrefsProvider, conversationsManagerProvider, chatEligibilityCheckerProvider);
    }

    public ChatNotificationHandler provideInstance() {
        return provideNotificationWrapper(this.module, this.notificationHelperProvider.get(), this.chatComponentProvider.get(), this.tripAdvicePrefsProvider.get(), this.conversationsManagerProvider.get(), this.chatEligibilityCheckerProvider.get());
    }

    public static ChatNotificationHandler provideNotificationWrapper(NotificationModule instance, NotificationHelper notificationHelper, ChatComponent chatComponent, TripAdvicePrefs tripAdvicePrefs, ConversationsManager conversationsManager, ChatEligibilityChecker chatEligibilityChecker) {
        return cpF.Ι(instance.provideFcmHandler(notificationHelper, chatComponent, tripAdvicePrefs, conversationsManager, chatEligibilityChecker), "Cannot return null from a non-@Nullable @Provides method");
    }
}

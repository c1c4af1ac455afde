/*
 * Gathers the values ChatModule needs for ConversationsDependencies and returns what the module
 * builds from them. provide() resolves the providers in constructor order and passes the values to
 * the static provideChat, which performs the module call and the null check. Nothing is cached, so
 * repeated calls reach every provider and the module again. ConversationsDependencies is the type
 * ChatEventFactory wraps in a Lazy to build a ConversationsManager.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory producing ConversationsDependencies through ChatModule.provideConversationsDependencies from seven
 * providers. It holds only providers, so nothing is built until get() or provide() runs.
 */
public final class ChatDataFactory implements Factory {
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalizedStrings> localizedStringsProvider;

  private final Provider<FcmTokenManager> fcmTokenManagerProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<DriverAnalyticsTracker> driverAnalyticsProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  /**
   * ChatEligibilityChecker is the type ChatRepositoryFactory builds.
   */
  private final Provider<ChatEligibilityChecker> chatEligibilityCheckerProvider;

  public ChatDataFactory(
      ChatModule module,
      Provider<Context> contextProvider,
      Provider<LocalizedStrings> localizedStringsProvider,
      Provider<FcmTokenManager> fcmTokenManagerProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<ChatEligibilityChecker> chatEligibilityCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localizedStringsProvider = localizedStringsProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.driverAnalyticsProvider = driverAnalyticsProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.chatEligibilityCheckerProvider = chatEligibilityCheckerProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Provider calls run left to right in argument order; if one throws, the later providers are not
   * asked and the module is not called.
   */
  public ConversationsDependencies provide() {
    return provideChat(module, contextProvider.get(), localizedStringsProvider.get(), fcmTokenManagerProvider.get(), networkFactoryProvider.get(), driverAnalyticsProvider.get(), featureTogglesProvider.get(), chatEligibilityCheckerProvider.get());
  }

  public static ChatDataFactory create(
      ChatModule module,
      Provider<Context> contextProvider,
      Provider<LocalizedStrings> localizedStringsProvider,
      Provider<FcmTokenManager> fcmTokenManagerProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<ChatEligibilityChecker> chatEligibilityCheckerProvider) {
    return new ChatDataFactory(module, contextProvider, localizedStringsProvider, fcmTokenManagerProvider, networkFactoryProvider, driverAnalyticsProvider, featureTogglesProvider, chatEligibilityCheckerProvider);
  }

  /**
   * Argument order must match provideConversationsDependencies's parameters; a null module result
   * makes checkNotNull throw a NullPointerException with the message below.
   */
  public static ConversationsDependencies provideChat(ChatModule module, Context context,
      LocalizedStrings localizedStrings, FcmTokenManager fcmTokenManager,
      NetworkFactory networkFactory, DriverAnalyticsTracker driverAnalytics,
      FeatureToggles featureToggles, ChatEligibilityChecker chatEligibilityChecker) {
    return Preconditions.checkNotNull(module.provideConversationsDependencies(context, localizedStrings, fcmTokenManager, networkFactory, driverAnalytics, featureToggles, chatEligibilityChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;

/**
 * Factory for ImageSharingRegistrar, made by module.provideChatNetworkClient. Its
 * ConversationsManager input is the type ChatEventFactory produces, and
 * ChatFragmentPresenterFactory takes the registrar.
 */
public final class ChatConfigFactory implements cpA {
  private final ChatModule module;

  private final cwK<Context> contextProvider;

  private final cwK<NetworkFactory> networkFactoryProvider;

  private final cwK<AnalyticsTracker5> analyticsTrackerProvider;

  private final cwK<ConversationsManager> conversationsManagerProvider;

  public ChatConfigFactory(
      ChatModule module,
      cwK<Context> contextProvider,
      cwK<NetworkFactory> networkFactoryProvider,
      cwK<AnalyticsTracker5> analyticsTrackerProvider,
      cwK<ConversationsManager> conversationsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.conversationsManagerProvider = conversationsManagerProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Reads the four providers on each call, in constructor order.
   */
  public ImageSharingRegistrar provide() {
    return provideChatConfig(module, contextProvider.get(), networkFactoryProvider.get(), analyticsTrackerProvider.get(), conversationsManagerProvider.get());
  }

  public static ChatConfigFactory create(
      ChatModule module,
      cwK<Context> contextProvider,
      cwK<NetworkFactory> networkFactoryProvider,
      cwK<AnalyticsTracker5> analyticsTrackerProvider,
      cwK<ConversationsManager> conversationsManagerProvider) {
    return new ChatConfigFactory(module, contextProvider, networkFactoryProvider, analyticsTrackerProvider, conversationsManagerProvider);
  }

  /**
   * Static path for callers that already hold the four values. The argument order must match
   * provideChatNetworkClient's parameters.
   */
  public static ImageSharingRegistrar provideChatConfig(ChatModule module, Context context,
      NetworkFactory networkFactory, AnalyticsTracker5 analyticsTracker,
      ConversationsManager conversationsManager) {
    return cpF.Ι(module.provideChatNetworkClient(context, networkFactory, analyticsTracker, conversationsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

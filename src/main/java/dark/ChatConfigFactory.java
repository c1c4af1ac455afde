/*
 * Supplies an ImageSharingRegistrar by pulling a Context, NetworkFactory,
 * CompositeAnalyticsTracker and ConversationsManager from their providers and passing them to the
 * ChatModule. get() forwards to provide(). provide() resolves all four providers at call time and
 * then goes through the static provideChatConfig, so both paths share one null check.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for ImageSharingRegistrar, made by module.provideImageSharingRegistrar. Its
 * ConversationsManager input is the type ChatEventFactory produces, and
 * ChatFragmentPresenterFactory takes the registrar.
 */
public final class ChatConfigFactory implements Factory {
  /**
   * Module instance whose provideImageSharingRegistrar does the actual construction; this class
   * only gathers its inputs and checks the result.
   */
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ConversationsManager> conversationsManagerProvider;

  public ChatConfigFactory(
      ChatModule module,
      Provider<Context> contextProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<CompositeAnalyticsTracker> analyticsTrackerProvider,
      Provider<ConversationsManager> conversationsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.conversationsManagerProvider = conversationsManagerProvider;
  }

  @Override
  public Object get() {
    // Returns Object to satisfy the raw Factory type; callers that want the typed result use
    // provide().
    return provide();
  }

  public ImageSharingRegistrar provide() {
    // Each call asks every provider again, so whether repeated calls share inputs depends on how
    // those providers are scoped, not on this class.
    return provideChatConfig(module, contextProvider.get(), networkFactoryProvider.get(), analyticsTrackerProvider.get(), conversationsManagerProvider.get());
  }

  public static ChatConfigFactory create(
      ChatModule module,
      Provider<Context> contextProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<CompositeAnalyticsTracker> analyticsTrackerProvider,
      Provider<ConversationsManager> conversationsManagerProvider) {
    // Equivalent to calling the constructor; it gives graph wiring a single static entry point.
    return new ChatConfigFactory(module, contextProvider, networkFactoryProvider, analyticsTrackerProvider, conversationsManagerProvider);
  }

  /**
   * Static path for callers that already hold the four values. The argument order must match
   * provideImageSharingRegistrar's parameters.
   */
  public static ImageSharingRegistrar provideChatConfig(ChatModule module, Context context,
      NetworkFactory networkFactory, CompositeAnalyticsTracker analyticsTracker,
      ConversationsManager conversationsManager) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of returning null.
    return Preconditions.checkNotNull(module.provideImageSharingRegistrar(context, networkFactory, analyticsTracker, conversationsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

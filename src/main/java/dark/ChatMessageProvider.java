/*
 * Dagger factory building an ExtensionMessageMapper from a module plus Providers of a dialog
 * manager, feature toggles and a conversations manager. get() resolves the three Providers, and
 * the static provideMessageParser calls the module and rejects a null result. create and the
 * constructor only store their arguments without resolving anything.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.data.di.ChatMessageParserProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ExtensionMessageMapper, built through provideExtensionMessageMapper on the
 * ChatMessageParserProvider module.
 */
public final class ChatMessageProvider implements Factory<ExtensionMessageMapper> {
  /**
   * Module instance whose provideExtensionMessageMapper does the real construction.
   */
  private final ChatMessageParserProvider provider;

  private final Provider<ChatDialogManager> chatDialogManagerProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  private final Provider<ConversationsManager> conversationsManagerProvider;

  public ChatMessageProvider(ChatMessageParserProvider provider,
      Provider<ChatDialogManager> chatDialogManagerProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<ConversationsManager> conversationsManagerProvider) {
    this.provider = provider;
    this.chatDialogManagerProvider = chatDialogManagerProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.conversationsManagerProvider = conversationsManagerProvider;
  }

  @Override
  public ExtensionMessageMapper get() {
    return createMessageParser();
  }

  public ExtensionMessageMapper createMessageParser() {
    // Providers are resolved in parameter order on every call. Whether the same objects come back
    // each time depends on each Provider, not on this class.
    return provideMessageParser(provider, chatDialogManagerProvider.get(),
        featureTogglesProvider.get(), conversationsManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; no Provider is resolved here.
   */
  public static ChatMessageProvider create(ChatMessageParserProvider provider,
      Provider<ChatDialogManager> chatDialogManagerProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<ConversationsManager> conversationsManagerProvider) {
    return new ChatMessageProvider(provider, chatDialogManagerProvider, featureTogglesProvider,
        conversationsManagerProvider);
  }

  /**
   * Works without a factory instance. checkNotNull throws NullPointerException with this message
   * if the module returns null.
   */
  public static ExtensionMessageMapper provideMessageParser(ChatMessageParserProvider instance,
      ChatDialogManager chatDialogManager, FeatureToggles featureToggles,
      ConversationsManager conversationsManager) {
    return Preconditions.checkNotNull(
        instance.provideExtensionMessageMapper(chatDialogManager, featureToggles, conversationsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

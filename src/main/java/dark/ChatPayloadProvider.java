/*
 * Supplies a ThirdPartyChatMessageMapper by resolving a Gson, FeatureToggles and a payload mapper
 * from their providers and handing them, with the stored module instance, to the static
 * providePayloadParser. The get and createPayloadParser methods resolve the providers on each
 * call, while create is the static entry that wires the providers into a new factory.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.data.di.ChatMessageParserProvider;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ThirdPartyChatMessageMapper, built through provideThirdPartyMessageMapper on the
 * ChatMessageParserProvider module.
 */
public final class ChatPayloadProvider implements Factory<ThirdPartyChatMessageMapper> {
  private final ChatMessageParserProvider provider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  /**
   * Converts a ConversationsThirdPartyMessage into a ThirdPartyMessage.Payload; it is only passed
   * through to the module method.
   */
  private final Provider<BookingSummaryMap<ConversationsThirdPartyMessage, ThirdPartyMessage.Payload>> payloadMapperProvider;

  public ChatPayloadProvider(ChatMessageParserProvider provider,
      Provider<Gson> gsonProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<BookingSummaryMap<ConversationsThirdPartyMessage, ThirdPartyMessage.Payload>> payloadMapperProvider) {
    this.provider = provider;
    this.gsonProvider = gsonProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.payloadMapperProvider = payloadMapperProvider;
  }

  @Override
  public ThirdPartyChatMessageMapper get() {
    return createPayloadParser();
  }

  public ThirdPartyChatMessageMapper createPayloadParser() {
    // All three providers are asked again on each call and nothing is cached here, so each get
    // returns whatever the module method builds at that moment.
    return providePayloadParser(provider, gsonProvider.get(), featureTogglesProvider.get(), payloadMapperProvider.get());
  }

  public static ChatPayloadProvider create(ChatMessageParserProvider provider,
      Provider<Gson> gsonProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<BookingSummaryMap<ConversationsThirdPartyMessage, ThirdPartyMessage.Payload>> payloadMapperProvider) {
    return new ChatPayloadProvider(provider, gsonProvider, featureTogglesProvider, payloadMapperProvider);
  }

  /**
   * Static so callers holding concrete instances can reach the module method without a factory; a
   * null from the module raises NullPointerException with the fixed message instead of being
   * returned.
   */
  public static ThirdPartyChatMessageMapper providePayloadParser(
      ChatMessageParserProvider instance, Gson gson, FeatureToggles featureToggles,
      BookingSummaryMap<ConversationsThirdPartyMessage, ThirdPartyMessage.Payload> payloadMapper) {
    return Preconditions.checkNotNull(
        instance.provideThirdPartyMessageMapper(gson, featureToggles, payloadMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the chat module's third-party payload mapper: each get calls the module again
 * and passes its result through a null check, so a null mapper fails with a NullPointerException
 * instead of being injected.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatModule;
import dagger.internal.Preconditions;

public final class ThirdPartyMapperFactory implements Factory {
  private final ChatModule module;

  public ThirdPartyMapperFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provide();
  }

  public BookingSummaryMap<ConversationsThirdPartyMessage, ThirdPartyMessage.Payload> provide() {
    return provideMapper(module);
  }

  public static ThirdPartyMapperFactory create(ChatModule module) {
    return new ThirdPartyMapperFactory(module);
  }

  public static BookingSummaryMap<ConversationsThirdPartyMessage, ThirdPartyMessage.Payload> provideMapper(
      ChatModule instance) {
    return Preconditions.checkNotNull(
        instance.provideThirdPartyPayloadMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

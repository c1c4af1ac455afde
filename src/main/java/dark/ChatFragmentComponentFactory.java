/*
 * Turns a ChatFragment and an AppResourceProvider into an OnboardingTipDisplay through
 * ChatV2Module. get() forwards to provide(), which reads both providers and calls the static
 * provideChatFragmentComponent. ChatV2ScreenComponent calls only the static method.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.ChatFragment;
import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatV2ScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatFragmentComponentFactory implements Factory {
  private ChatV2ScreenInjector.ChatV2Module module;

  private Provider<ChatFragment> fragmentProvider;

  private Provider<AppResourceProvider> resourceProviderProvider;

  public ChatFragmentComponentFactory() {
  }

  @Override
  public Object get() {
    // Returns the same object provide() builds, typed as Object for the raw Factory interface.
    return provide();
  }

  public OnboardingTipDisplay provide() {
    return provideChatFragmentComponent(module, fragmentProvider.get(), resourceProviderProvider.get());
  }

  /**
   * Builds the OnboardingTipDisplay for one ChatFragment through provideOnboardingTipDisplay.
   * ChatV2ScreenComponent passes the activity host from its dependencies as the AppResourceProvider.
   */
  public static OnboardingTipDisplay provideChatFragmentComponent(ChatV2ScreenInjector.ChatV2Module instance,
      ChatFragment chatFragment, AppResourceProvider resourceProvider) {
    // A null result from provideOnboardingTipDisplay raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideOnboardingTipDisplay(chatFragment, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

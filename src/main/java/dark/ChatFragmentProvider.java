/*
 * Dagger factory whose get() resolves a ChatFragment and an OnboardingTipDisplay from its
 * Providers, then has the static providePresenter build OnboardingTips through the module. Nothing
 * is cached, so each call asks the Providers again and produces a new result.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.ChatFragment;
import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatV2ScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for OnboardingTips; every get() builds a new instance through the module's
 * provideOnboardingTips.
 */
public final class ChatFragmentProvider implements Factory<OnboardingTips> {
  /**
   * Read on every get(); the class has no constructor or setter, so these fields are set from
   * outside.
   */
  private Provider<ChatFragment> fragmentProvider;

  private Provider<OnboardingTipDisplay> onboardingTipDisplayProvider;

  private ChatV2ScreenInjector.ChatV2Module module;

  @Override
  public OnboardingTips get() {
    return createChatPresenter();
  }

  public OnboardingTips createChatPresenter() {
    // The fragment is resolved before the tip display, in the same order as providePresenter's
    // parameters.
    return providePresenter(module, fragmentProvider.get(),onboardingTipDisplayProvider.get());
  }

  public static OnboardingTips providePresenter(
      ChatV2ScreenInjector.ChatV2Module module,
      ChatFragment fragment, OnboardingTipDisplay
      onboardingTipDisplay) {
    // Preconditions.checkNotNull turns a null module result into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideOnboardingTips(fragment, onboardingTipDisplay), "Cannot return null from a non-@Nullable @Provides method");
  }
}

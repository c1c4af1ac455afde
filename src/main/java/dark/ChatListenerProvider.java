/*
 * Builds an OrderDetailCard on demand by pulling an OrderDetailPresenter and a ChatFragment from
 * their providers and passing both to the ChatV2Module, rejecting a null result.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.ChatFragment;
import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di.ChatV2ScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for OrderDetailCard, built on every get() by the module's provideOrderDetailCard.
 */
public final class ChatListenerProvider implements Factory<OrderDetailCard> {
  private Provider<ChatFragment> fragmentProvider;

  private Provider<OrderDetailPresenter> presenterProvider;

  private ChatV2ScreenInjector.ChatV2Module module;

  public ChatListenerProvider(Provider<ChatFragment> fragmentProvider,
      Provider<OrderDetailPresenter> presenterProvider, ChatV2ScreenInjector.ChatV2Module module) {
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
    this.module = module;
  }

  @Override
  public OrderDetailCard get() {
    return createListener();
  }

  public OrderDetailCard createListener() {
    // Both providers are queried on every call, so whether the presenter and fragment are shared
    // between cards depends on how their bindings are scoped.
    return provideListener(module, presenterProvider.get(), fragmentProvider.get());
  }

  /**
   * Static so the module method can be reached without a factory instance;
   * Preconditions.checkNotNull throws NullPointerException with the given message if the module
   * returns null.
   */
  public static OrderDetailCard provideListener(
      ChatV2ScreenInjector.ChatV2Module module,
      OrderDetailPresenter presenter, ChatFragment fragment) {
    return Preconditions.checkNotNull(
        module.provideOrderDetailCard(presenter, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

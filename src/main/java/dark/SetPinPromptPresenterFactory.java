/*
 * Builds the set-PIN banner presenter on demand by pulling a tracker and a use case from providers
 * and passing them to the module's provider method. get, provide and providePresenter form one
 * chain, and nothing is cached, so each get call yields whatever the module method returns for
 * fresh provider values.
 */
package dark;

import com.obvaria.driver.benefits.setpinprompt.di.SetPinPromptModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SetPinPromptPresenterFactory implements Factory<SetPinBannerPresenter> {
  private final SetPinPromptModule module;

  private final Provider<PinEventTracker> presenterFactoryProvider;

  private final Provider<SetPinUseCase> cryptoProvider;

  public SetPinPromptPresenterFactory(
      SetPinPromptModule module,
      Provider<PinEventTracker> presenterFactoryProvider,
      Provider<SetPinUseCase> cryptoProvider) {
    this.module = module;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public SetPinBannerPresenter get() {
    return provide();
  }

  public static SetPinPromptPresenterFactory create(
      SetPinPromptModule module,
      Provider<PinEventTracker> presenterFactoryProvider,
      Provider<SetPinUseCase> cryptoProvider) {
    return new SetPinPromptPresenterFactory(module, presenterFactoryProvider, cryptoProvider);
  }

  /**
   * Proxies {@link SetPinPromptModule#provideSetPinPromptInteractor(PinEventTracker, SetPinUseCase)}.
   */
  public static SetPinBannerPresenter providePresenter(
      SetPinPromptModule instance,
      PinEventTracker presenterFactory,
      SetPinUseCase crypto) {
    // A null from the module method is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideSetPinPromptInteractor(presenterFactory, crypto),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Reads both providers on every call, tracker first, then use case.
   */
  public SetPinBannerPresenter provide() {
    return providePresenter(module, presenterFactoryProvider.get(), cryptoProvider.get());
  }
}

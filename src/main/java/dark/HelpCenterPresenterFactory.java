/*
 * Produces the help center page presenter by passing the fragment and use case from its providers
 * to the module's provideState on each get() call.
 */
package dark;

import com.obvaria.driver.ulysses.helpCenter.di.HelpCenterScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelpCenterPresenterFactory implements Factory {
  private Provider<HelpCenterUsecase> usecaseProvider;

  private Provider<HelpFragment<HelpCenterPagePresenter<OrderPageView>>> presenterProvider;

  private HelpCenterScreenInjector.HelpCenterModule module;

  @Override
  public Object get() {
    return createPresenter();
  }

  public HelpCenterPagePresenter<OrderPageView> createPresenter() {
    return providePresenter(module, presenterProvider.get(), usecaseProvider.get());
  }

  public static HelpCenterPagePresenter<OrderPageView> providePresenter(
      HelpCenterScreenInjector.HelpCenterModule module,
      HelpFragment<HelpCenterPagePresenter<OrderPageView>> presenterProvider,
      HelpCenterUsecase usecase) {
    // A null from provideState throws a NullPointerException with the shown message.
    // DaggerHelpCenterScreenComponent calls this static method directly, bypassing the providers.
    return Preconditions.checkNotNull(module.provideState(presenterProvider, usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

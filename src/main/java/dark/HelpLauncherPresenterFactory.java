/*
 * Creates the help launcher router presenter from the activity and use case supplied by providers,
 * delegating to the module on each get() call.
 */
package dark;

import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;
import com.obvaria.driver.ulysses.helpCenter.di.HelpLauncherModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelpLauncherPresenterFactory implements Factory {
  private HelpLauncherModule module;

  private Provider<HelpLauncherActivity> activityProvider;

  private Provider<HelpCenterUsecase> usecaseProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public HelpCenterRouterPresenter<HelpCenterRouterView> createPresenter() {
    return providePresenter(module, activityProvider.get(), usecaseProvider.get());
  }

  public static HelpCenterRouterPresenter<HelpCenterRouterView> providePresenter(
      HelpLauncherModule module, HelpLauncherActivity activity, HelpCenterUsecase usecase) {
    // A null result from the module is rejected with a NullPointerException carrying the shown
    // message, so callers never receive null.
    return Preconditions.checkNotNull(module.provideLauncherViewModel(activity, usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package dark;

import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;
import com.obvaria.driver.ulysses.helpCenter.di.HelpLauncherModule;

/**
 * Creates the launcher presenter for the given activity, a new one per get().
 */
public final class HelpLauncherPresenterFactory implements cpA {
  private HelpLauncherModule module;

  private cwK<HelpLauncherActivity> activityProvider;

  private cwK<HelpCenterUsecase> usecaseProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public HelpLanguagePresenter<HelpCenterLanguageView> createPresenter() {
    // The activity goes before the usecase, matching provideLauncherViewModel.
    return providePresenter(module, activityProvider.get(), usecaseProvider.get());
  }

  public static HelpLanguagePresenter<HelpCenterLanguageView> providePresenter(
      HelpLauncherModule module, HelpLauncherActivity activity, HelpCenterUsecase usecase) {
    return cpF.Ι(module.provideLauncherViewModel(activity, usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

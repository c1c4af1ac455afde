/*
 * Supplies the settings SettingsSectionBinder. get() reads the fragment and the OnboardingTooltips
 * from their providers, and the static create asks the module's provideViewModel for the binder.
 */
package dark;

import com.obvaria.driver.ulysses.settings.di.SettingsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsPresenterProvider
  implements Factory
{
  private SettingsScreenInjector.SettingsModule settingsModule;
  
  private Provider<SettingsFragment> settingsFragmentProvider;
  
  private Provider<OnboardingTooltips> onboardingTooltipsProvider;
  
  @Override
  public Object get()
  {
    return createSectionBinder();
  }
  
  public SettingsSectionBinder createSectionBinder()
  {
    // The fragment provider is read before the tooltips provider, in the order of create's
    // parameters.
    return create(settingsModule, settingsFragmentProvider.get(), onboardingTooltipsProvider.get());
  }
  
  public static SettingsSectionBinder create(SettingsScreenInjector.SettingsModule paramSettingsModule, SettingsFragment paramSettingsFragment, OnboardingTooltips paramOnboardingTooltips)
  {
    // A null binder from the module fails here with NullPointerException rather than reaching the
    // presenter.
    return Preconditions.checkNotNull(paramSettingsModule.provideViewModel(paramSettingsFragment, paramOnboardingTooltips), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies OnboardingTooltips. get() reads the fragment from its provider, and the static create
 * asks the module's provideActivityScope, throwing NullPointerException if the result is null.
 * DaggerSettingsComponent calls create directly.
 */
package dark;

import com.obvaria.driver.ulysses.settings.di.SettingsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsViewProvider
  implements Factory
{
  private SettingsScreenInjector.SettingsModule settingsModule;
  
  private Provider<SettingsFragment> settingsFragmentProvider;
  
  @Override
  public Object get()
  {
    return createOnboardingTooltips();
  }
  
  public OnboardingTooltips createOnboardingTooltips()
  {
    return create(settingsModule, settingsFragmentProvider.get());
  }
  
  public static OnboardingTooltips create(SettingsScreenInjector.SettingsModule paramSettingsModule, SettingsFragment paramSettingsFragment)
  {
    return Preconditions.checkNotNull(paramSettingsModule.provideActivityScope(paramSettingsFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

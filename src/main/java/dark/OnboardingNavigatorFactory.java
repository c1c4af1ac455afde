/*
 * Returns a FeatureToggles2 built by OnboardingModule.createVehicleOnboarding from a RootActivity.
 * The activity is looked up through its provider on each get(), not when the factory is created.
 * The module call is repeated every time, and a null result raises a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.ulysses.root.di.OnboardingModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "WeakerAccess",
        "unchecked",
        "ArraysAsListWithZeroOrOneArgument"
})
public final class OnboardingNavigatorFactory implements Factory {
  private final OnboardingModule onboardingModule;
  private final Provider<RootActivity> rootActivityProvider;

  public OnboardingNavigatorFactory(OnboardingModule onboardingModule,
                                    Provider<RootActivity> rootActivityProvider) {
    this.onboardingModule = onboardingModule;
    this.rootActivityProvider = rootActivityProvider;
  }

  @Override
  public final Object get() {
    return createInstance();
  }

  // Resolves the activity and delegates straight to the static method, so both paths share the
  // same null check.
  public FeatureToggles2 createInstance() {
    return provideOnboardingNavigator(onboardingModule, rootActivityProvider.get());
  }

  public static OnboardingNavigatorFactory create(OnboardingModule onboardingModule,
                                                  Provider<RootActivity> rootActivityProvider) {
    return new OnboardingNavigatorFactory(onboardingModule, rootActivityProvider);
  }

  // Forwards the activity unchanged. A null return from createVehicleOnboarding is thrown as a
  // NullPointerException with the fixed message.
  public static FeatureToggles2 provideOnboardingNavigator(OnboardingModule module, RootActivity rootActivity) {
    return Preconditions.checkNotNull(module.createVehicleOnboarding(rootActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

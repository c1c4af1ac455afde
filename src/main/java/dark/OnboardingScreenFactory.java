/*
 * Produces an OnBoardingSteps value from OnboardingModule.createCountryOnboarding, passing it the
 * RootActivity obtained from the provider when get() runs. The factory holds no produced value.
 * Every call repeats the lookup and the module call, and null is rejected.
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
public final class OnboardingScreenFactory implements Factory {
  private final OnboardingModule onboardingModule;
  private final Provider<RootActivity> rootActivityProvider;

  public OnboardingScreenFactory(OnboardingModule onboardingModule,
                                 Provider<RootActivity> rootActivityProvider) {
    this.onboardingModule = onboardingModule;
    this.rootActivityProvider = rootActivityProvider;
  }

  @Override
  public final Object get() {
    return createInstance();
  }

  // Each call resolves the activity again. Whether the same activity instance comes back is up to
  // the provider.
  public OnBoardingSteps createInstance() {
    return provideOnboardingScreen(onboardingModule, rootActivityProvider.get());
  }

  public static OnboardingScreenFactory create(OnboardingModule onboardingModule,
                                               Provider<RootActivity> rootActivityProvider) {
    return new OnboardingScreenFactory(onboardingModule, rootActivityProvider);
  }

  // Static form taking the activity directly. It never returns null, because a null from the
  // module throws a NullPointerException.
  public static OnBoardingSteps provideOnboardingScreen(OnboardingModule module, RootActivity rootActivity) {
    return Preconditions.checkNotNull(module.createCountryOnboarding(rootActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

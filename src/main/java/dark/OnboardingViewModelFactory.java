/*
 * Creates an OnboardingNudge through OnboardingModule.createBankOnboarding, using the RootActivity
 * resolved from the provider each time get() is called. The factory stores only the module and the
 * provider. Each call repeats the lookup and the module call, and a null result causes a
 * NullPointerException.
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
public final class OnboardingViewModelFactory implements Factory {
  private final OnboardingModule onboardingModule;
  private final Provider<RootActivity> rootActivityProvider;

  public OnboardingViewModelFactory(OnboardingModule onboardingModule,
                                    Provider<RootActivity> rootActivityProvider) {
    this.onboardingModule = onboardingModule;
    this.rootActivityProvider = rootActivityProvider;
  }

  @Override
  public final Object get() {
    return createInstance();
  }

  // Resolves the activity at call time and delegates to the static method, so direct and
  // provider-based callers get the same null handling.
  public OnboardingNudge createInstance() {
    return provideOnboardingViewModel(onboardingModule, rootActivityProvider.get());
  }

  public static OnboardingViewModelFactory create(OnboardingModule onboardingModule,
                                                  Provider<RootActivity> rootActivityProvider) {
    return new OnboardingViewModelFactory(onboardingModule, rootActivityProvider);
  }

  // Returns the module's nudge unchanged when it is non-null. Null is thrown as a
  // NullPointerException with the fixed message.
  public static OnboardingNudge provideOnboardingViewModel(OnboardingModule module, RootActivity rootActivity) {
    return Preconditions.checkNotNull(module.createBankOnboarding(rootActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

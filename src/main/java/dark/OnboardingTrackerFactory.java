/*
 * Returns a GoMartOnboardingView created by OnboardingModule.createWelcomeOnboarding from the
 * RootActivity its provider supplies. The provider is read on every get() and not at construction.
 * A null from the module is converted into a NullPointerException instead of being passed on.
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
public final class OnboardingTrackerFactory implements Factory {
  private final OnboardingModule onboardingModule;
  private final Provider<RootActivity> rootActivityProvider;

  public OnboardingTrackerFactory(OnboardingModule onboardingModule,
                                  Provider<RootActivity> rootActivityProvider) {
    this.onboardingModule = onboardingModule;
    this.rootActivityProvider = rootActivityProvider;
  }

  @Override
  public final Object get() {
    return createInstance();
  }

  // One provider lookup and one module call per invocation. No result is kept between calls.
  public GoMartOnboardingView createInstance() {
    return provideOnboardingTracker(onboardingModule, rootActivityProvider.get());
  }

  public static OnboardingTrackerFactory create(OnboardingModule onboardingModule,
                                                Provider<RootActivity> rootActivityProvider) {
    return new OnboardingTrackerFactory(onboardingModule, rootActivityProvider);
  }

  // Forwards the activity as given. checkNotNull throws with the fixed message if
  // createWelcomeOnboarding returns null.
  public static GoMartOnboardingView provideOnboardingTracker(OnboardingModule module, RootActivity rootActivity) {
    return Preconditions.checkNotNull(module.createWelcomeOnboarding(rootActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

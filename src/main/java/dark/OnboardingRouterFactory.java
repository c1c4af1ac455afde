/*
 * Builds a BookingFeesOnboardingHost by handing the RootActivity from its provider to
 * OnboardingModule.createTutorialOnboarding. Lookup happens on every get(), and no result is kept
 * by this class. A null from the module surfaces as a NullPointerException.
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
public final class OnboardingRouterFactory implements Factory {
  private final OnboardingModule onboardingModule;
  private final Provider<RootActivity> rootActivityProvider;

  public OnboardingRouterFactory(OnboardingModule onboardingModule,
                                 Provider<RootActivity> rootActivityProvider) {
    this.onboardingModule = onboardingModule;
    this.rootActivityProvider = rootActivityProvider;
  }

  @Override
  public final Object get() {
    return createInstance();
  }

  // Reads the provider at call time and passes the activity to the static method, which applies
  // the null check.
  public BookingFeesOnboardingHost createInstance() {
    return provideOnboardingRouter(onboardingModule, rootActivityProvider.get());
  }

  public static OnboardingRouterFactory create(OnboardingModule onboardingModule,
                                               Provider<RootActivity> rootActivityProvider) {
    return new OnboardingRouterFactory(onboardingModule, rootActivityProvider);
  }

  // The module's value is returned only if it is non-null; otherwise the fixed message is thrown
  // in a NullPointerException.
  public static BookingFeesOnboardingHost provideOnboardingRouter(OnboardingModule module, RootActivity rootActivity) {
    return Preconditions.checkNotNull(module.createTutorialOnboarding(rootActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

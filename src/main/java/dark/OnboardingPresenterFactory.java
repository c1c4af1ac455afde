/*
 * Creates a QuickViewOnBoardingDisplay through OnboardingModule.createCarXtraQuickViewOnboarding,
 * giving it the RootActivity resolved from the provider at call time. The factory stores only the
 * module and the provider. Each get() performs one lookup and one module call, and null results
 * are rejected.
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
public final class OnboardingPresenterFactory implements Factory {
  private final OnboardingModule onboardingModule;
  private final Provider<RootActivity> rootActivityProvider;

  public OnboardingPresenterFactory(OnboardingModule onboardingModule,
                                    Provider<RootActivity> rootActivityProvider) {
    this.onboardingModule = onboardingModule;
    this.rootActivityProvider = rootActivityProvider;
  }

  @Override
  public final Object get() {
    return createInstance();
  }

  // The activity provider is consulted once per call. If it throws, the module is never reached.
  public QuickViewOnBoardingDisplay createInstance() {
    return provideOnboardingPresenter(onboardingModule, rootActivityProvider.get());
  }

  public static OnboardingPresenterFactory create(OnboardingModule onboardingModule,
                                                  Provider<RootActivity> rootActivityProvider) {
    return new OnboardingPresenterFactory(onboardingModule, rootActivityProvider);
  }

  // Callable with an activity already at hand. checkNotNull makes sure a null display is never
  // returned.
  public static QuickViewOnBoardingDisplay provideOnboardingPresenter(OnboardingModule module, RootActivity rootActivity) {
    return Preconditions.checkNotNull(module.createCarXtraQuickViewOnboarding(rootActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

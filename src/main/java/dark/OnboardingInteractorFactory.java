/*
 * Yields an OnboardingTutorial from OnboardingModule.createProfileOnboarding, which receives the
 * RootActivity resolved from the provider on every get(). The module is stored once and reused.
 * Nothing produced is cached here, and a null from the module becomes a NullPointerException.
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
public final class OnboardingInteractorFactory implements Factory {
  private final OnboardingModule onboardingModule;
  private final Provider<RootActivity> rootActivityProvider;

  public OnboardingInteractorFactory(OnboardingModule onboardingModule,
                                     Provider<RootActivity> rootActivityProvider) {
    this.onboardingModule = onboardingModule;
    this.rootActivityProvider = rootActivityProvider;
  }

  @Override
  public final Object get() {
    return createInstance();
  }

  // The RootActivity is fetched here rather than in the constructor, so each call sees whatever
  // the provider returns at that moment.
  public OnboardingTutorial createInstance() {
    return provideOnboardingInteractor(onboardingModule, rootActivityProvider.get());
  }

  public static OnboardingInteractorFactory create(OnboardingModule onboardingModule,
                                                   Provider<RootActivity> rootActivityProvider) {
    return new OnboardingInteractorFactory(onboardingModule, rootActivityProvider);
  }

  // Static form that takes the activity directly. Its result is never null, because checkNotNull
  // throws instead.
  public static OnboardingTutorial provideOnboardingInteractor(OnboardingModule module, RootActivity rootActivity) {
    return Preconditions.checkNotNull(module.createProfileOnboarding(rootActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

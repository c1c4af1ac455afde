/*
 * Dagger-style factory for the landing screen's SelfOnboardingPresenter. It takes the activity and
 * feature toggles from their providers, passes them to the landing module, and fails fast if the
 * module returns null.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.login.landing.LandingActivity;
import com.obvaria.driver.ulysses.login.landing.LandingModule;
import javax.inject.Provider;

public final class LandingPresenterProvider implements Factory<SelfOnboardingPresenter> {
    private Provider<LandingActivity> activityProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private LandingModule landingModule;

    @Override
    public SelfOnboardingPresenter get() {
        return createPresenter();
    }

    public final SelfOnboardingPresenter createPresenter() {
        // The activity and toggles are fetched anew on every get().
        return providePresenter(this.landingModule, this.activityProvider.get(), this.featureTogglesProvider.get());
    }

    public static SelfOnboardingPresenter providePresenter(LandingModule module, LandingActivity activity, FeatureToggles flags) {
        SelfOnboardingPresenter presenter = module.provideSelfOnboardingPresenter(activity, flags);
        // A null from the module throws here instead of reaching the injected field.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}

package dark;

import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.ulysses.root.di.OnboardingModule;

/**
 * Supplies a QuickViewOnBoardingDisplay from OnboardingModule, not RootDepsModule, built for
 * whatever RootActivity the activity provider yields.
 */
public final class QuickViewOnBoardingDisplayFactory implements cpA {
    private final OnboardingModule module;
    private final cwK<RootActivity> activityProvider;

    public QuickViewOnBoardingDisplayFactory(OnboardingModule module, cwK<RootActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        return provideQuickViewOnBoardingDisplay();
    }

    public QuickViewOnBoardingDisplay provideQuickViewOnBoardingDisplay() {
        // The activity is fetched on every call and nothing is kept between calls.
        return proxyProvideQuickViewOnBoardingDisplay(this.module, this.activityProvider.get());
    }

    public static QuickViewOnBoardingDisplayFactory create(OnboardingModule module, cwK<RootActivity> activityProvider) {
        return new QuickViewOnBoardingDisplayFactory(module, activityProvider);
    }

    public static QuickViewOnBoardingDisplay proxyProvideQuickViewOnBoardingDisplay(OnboardingModule module, RootActivity rootActivity) {
        return cpF.Ι(module.provideQuickViewOnBoardingDisplay(rootActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

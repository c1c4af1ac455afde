/*
 * Supplies a QuickViewOnBoardingDisplay for an OnboardingModule by resolving the current
 * RootActivity and passing it to the module's createDocumentOnboarding. A null result from the
 * module is rejected with NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.ulysses.root.di.OnboardingModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuickViewOnBoardingDisplayFactory implements Factory {
    private final OnboardingModule module;
    private final Provider<RootActivity> activityProvider;

    public QuickViewOnBoardingDisplayFactory(OnboardingModule module, Provider<RootActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        return provideQuickViewOnBoardingDisplay();
    }

    public QuickViewOnBoardingDisplay provideQuickViewOnBoardingDisplay() {
        // The activity is fetched at call time, not at construction, so the factory can exist
        // before any RootActivity does. Each call may build a display for whichever activity the
        // provider returns at that moment.
        return proxyProvideQuickViewOnBoardingDisplay(this.module, this.activityProvider.get());
    }

    public static QuickViewOnBoardingDisplayFactory create(OnboardingModule module, Provider<RootActivity> activityProvider) {
        return new QuickViewOnBoardingDisplayFactory(module, activityProvider);
    }

    /**
     * Given an already-resolved activity, this method calls the module directly; the activity
     * itself is not null-checked here.
     */
    public static QuickViewOnBoardingDisplay proxyProvideQuickViewOnBoardingDisplay(OnboardingModule module, RootActivity rootActivity) {
        return Preconditions.checkNotNull(module.createDocumentOnboarding(rootActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds a ShuffleCardPresenter by taking a ShuffleCardUsecase, an OnboardingNudge and a
 * CompositeAnalyticsTracker from their providers and passing them to the module's
 * provideShuffleViewDependencies method. The instance method get resolves the three providers and
 * delegates to the static provideComponent, so both paths share the same null check. Instances
 * come from the static create method or the constructor, which only store their arguments.
 */
package dark;

import com.obvaria.driver.ulysses.comms.di.CommunicationsComponentModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CommunicationsComponentFactory implements Factory<ShuffleCardPresenter> {

    /**
     * Kept as a field because provideComponent needs the module instance to call its provide
     * method.
     */
    private final CommunicationsComponentModule module;
    private final Provider<ShuffleCardUsecase> shuffleCardUsecaseProvider;
    private final Provider<OnboardingNudge> onboardingNudgeProvider;
    private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

    public CommunicationsComponentFactory(CommunicationsComponentModule module,
                                          Provider<ShuffleCardUsecase> shuffleCardUsecaseProvider,
                                          Provider<OnboardingNudge> onboardingNudgeProvider,
                                          Provider<CompositeAnalyticsTracker> analyticsTrackerProvider) {
        this.module = module;
        this.shuffleCardUsecaseProvider = shuffleCardUsecaseProvider;
        this.onboardingNudgeProvider = onboardingNudgeProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Each call asks every provider afresh, so whether the presenter or its inputs are shared
     * depends on how those providers scope them.
     */
    @Override
    public ShuffleCardPresenter get() {
        return provideComponent(module, shuffleCardUsecaseProvider.get(), onboardingNudgeProvider.get(), analyticsTrackerProvider.get());
    }

    public static CommunicationsComponentFactory create(CommunicationsComponentModule module,
                                                        Provider<ShuffleCardUsecase> shuffleCardUsecaseProvider,
                                                        Provider<OnboardingNudge> onboardingNudgeProvider,
                                                        Provider<CompositeAnalyticsTracker> analyticsTrackerProvider) {
        return new CommunicationsComponentFactory(module, shuffleCardUsecaseProvider, onboardingNudgeProvider, analyticsTrackerProvider);
    }

    /**
     * Usable without a factory instance; a null result from the module fails here with a
     * NullPointerException carrying the message below rather than reaching callers.
     */
    public static ShuffleCardPresenter provideComponent(CommunicationsComponentModule module,
                                                        ShuffleCardUsecase shuffleCardUsecase,
                                                        OnboardingNudge onboardingNudge,
                                                        CompositeAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNull(
                module.provideShuffleViewDependencies(shuffleCardUsecase,
                        onboardingNudge,
                        analyticsTracker),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

}

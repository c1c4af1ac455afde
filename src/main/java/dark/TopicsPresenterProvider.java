/*
 * Dependency-injection factory for the topics presenter. get delegates to createPresenter, which
 * reads each provider once and passes the values with the module to providePresenter. That static
 * method calls the module's provideTopicsPresenter and rejects a null result through
 * Preconditions.checkNotNull with the message shown.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.screens.topics.di.TopicsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TopicsPresenterProvider implements Factory {
    private Provider<TopicsFragment> fragmentProvider;
    private TopicsScreenInjector.TopicsModule module;
    private Provider<InputTypeProvider> repositoryProvider;
    private Provider<LmsAnalyticsTracker> interactorProvider;
    private Provider<TopicsOnboardingView> onboardingProvider;
    private Provider<TopicsSource> sourceProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public TopicsPresenter createPresenter() {
        // A new set of provider values is read on every call, so each presenter gets whatever the
        // providers return at that moment. interactorProvider fills the analytics tracker slot and
        // repositoryProvider fills the InputTypeProvider slot.
        return providePresenter(this.module, this.fragmentProvider.get(), this.onboardingProvider.get(), this.sourceProvider.get(), this.interactorProvider.get(), this.repositoryProvider.get());
    }

    public static TopicsPresenter providePresenter(TopicsScreenInjector.TopicsModule topicsModule, TopicsFragment topicsFragment, TopicsOnboardingView onboardingView2, TopicsSource topicsSource, LmsAnalyticsTracker analyticsTracker2, InputTypeProvider inputTypeProvider) {
        // A null from the module throws here instead of reaching the caller.
        return Preconditions.checkNotNull(topicsModule.provideTopicsPresenter(topicsFragment, onboardingView2, topicsSource, analyticsTracker2, inputTypeProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
